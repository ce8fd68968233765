/*
 * Maps PondWaterColorDTO to the SQLite table POND_WATER_COLOR_DTO through greenDAO's AbstractDao.
 * The table has two columns, an integer _id key and a text name. bindValues writes an entity into
 * a statement, and readKey and the readEntity pair read it back from a cursor. Column positions 0
 * and 1 are shared by the Properties ordinals, the CREATE TABLE order and the cursor offsets, so
 * they must change together.
 */
package com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.teldario.fishfeedfarmer.db.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class PondWaterColorDTODao extends AbstractDao<PondWaterColorDTO, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "POND_WATER_COLOR_DTO";

    /**
     * Properties of entity PondWaterColorDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag tie this property to the _id column.
         */
        public final static Property WaterColorId = new Property(0, Long.class, "waterColorId", true, "_id");
        public final static Property WaterColorName = new Property(1, String.class, "waterColorName", false, "WATER_COLOR_NAME");
    }


    public PondWaterColorDTODao(DaoConfig config) {
        super(config);
    }
    
    public PondWaterColorDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true adds IF NOT EXISTS, so the call is harmless when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY aliases SQLite's rowid, so an insert with no id bound
        // receives a new one.
        db.execSQL("CREATE TABLE " + constraint + "\"POND_WATER_COLOR_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: waterColorId
                "\"WATER_COLOR_NAME\" TEXT);"); // 1: waterColorName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Passing true adds IF EXISTS, so dropping a table that is not there does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POND_WATER_COLOR_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PondWaterColorDTO entity) {
        // Resets every slot to NULL first, so a null id or name is written as NULL rather than as
        // a value left from an earlier bind on a reused statement.
        stmt.clearBindings();
 
        Long waterColorId = entity.getWaterColorId();
        if (waterColorId != null) {
            stmt.bindLong(1, waterColorId);
        }
 
        String waterColorName = entity.getWaterColorName();
        if (waterColorName != null) {
            stmt.bindString(2, waterColorName);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for Android's SQLiteStatement; keep both
     * bodies in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PondWaterColorDTO entity) {
        stmt.clearBindings();
 
        Long waterColorId = entity.getWaterColorId();
        if (waterColorId != null) {
            stmt.bindLong(1, waterColorId);
        }
 
        String waterColorName = entity.getWaterColorName();
        if (waterColorName != null) {
            stmt.bindString(2, waterColorName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the entity's starting offset plus ordinal 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PondWaterColorDTO readEntity(Cursor cursor, int offset) {
        // Each column is checked for NULL before reading, so an empty name column yields a null
        // name rather than an empty string.
        PondWaterColorDTO entity = new PondWaterColorDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // waterColorId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // waterColorName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PondWaterColorDTO entity, int offset) {
        // Refills a given instance in place, using the same offsets and null checks.
        entity.setWaterColorId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWaterColorName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PondWaterColorDTO entity, long rowId) {
        // Example: an insert that SQLite assigns row id 12 sets waterColorId to 12 and returns 12.
        entity.setWaterColorId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PondWaterColorDTO entity) {
        // Returns null for a null entity and also for an entity not yet inserted.
        if(entity != null) {
            return entity.getWaterColorId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PondWaterColorDTO entity) {
        return entity.getWaterColorId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
