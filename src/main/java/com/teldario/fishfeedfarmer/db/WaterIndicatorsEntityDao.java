/*
 * Stores WaterIndicatorsEntity objects in a table whose only column is the _id key, using the same
 * greenDAO contract as the other DAOs: bind index 1 and cursor position offset+0 both refer to
 * that column. Inserting an entity with a null id creates a row that holds nothing but a fresh
 * key, which updateKeyAfterInsert then writes into the object.
 */
package com.teldario.fishfeedfarmer.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "WATER_INDICATORS_ENTITY".
*/
public class WaterIndicatorsEntityDao extends AbstractDao<WaterIndicatorsEntity, Long> {

    public static final String TABLENAME = "WATER_INDICATORS_ENTITY";

    /**
     * Properties of entity WaterIndicatorsEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark _id as both the first cursor column and the primary
         * key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public WaterIndicatorsEntityDao(DaoConfig config) {
        super(config);
    }
    
    public WaterIndicatorsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The table has no column beyond the key, so giving the entity more fields means changing
        // this statement, Properties, both bindValues methods and both readEntity methods
        // together.
        db.execSQL("CREATE TABLE " + constraint + "\"WATER_INDICATORS_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WATER_INDICATORS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WaterIndicatorsEntity entity) {
        // Clearing matters when the id is null: parameter 1 must then be NULL, not a key bound for
        // an earlier entity on the same statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WaterIndicatorsEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public WaterIndicatorsEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's single column sits in the cursor row.
        WaterIndicatorsEntity entity = new WaterIndicatorsEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WaterIndicatorsEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(WaterIndicatorsEntity entity, long rowId) {
        // After an insert this sets the only field the entity has.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WaterIndicatorsEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(WaterIndicatorsEntity entity) {
        // Needs a non-null entity, unlike getKey; true once an id is set, for example after
        // insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
