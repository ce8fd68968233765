/*
 * Maps PondActionTakenDTO to the SQLite table POND_ACTION_TAKEN_DTO through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, and the two bindValues overloads copy
 * an entity's fields into a write statement. readKey and the two readEntity methods turn a cursor
 * row back into an entity. Column positions 0 to 2 are shared by the Properties ordinals, the
 * CREATE TABLE column order and the cursor offsets, so all three must change together. After an
 * insert, the row id comes back through updateKeyAfterInsert, which stores it on the entity.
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

public class PondActionTakenDTODao extends AbstractDao<PondActionTakenDTO, Long> {

    /**
     * Must match the quoted table name in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "POND_ACTION_TAKEN_DTO";

    /**
     * Properties of entity PondActionTakenDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * This is the primary-key property, stored in the _id column; ordinal 0 is the cursor
         * offset that readKey and readEntity use.
         */
        public final static Property WmActionTakenId = new Property(0, Long.class, "wmActionTakenId", true, "_id");
        public final static Property Action = new Property(1, String.class, "action", false, "ACTION");
        public final static Property Active = new Property(2, Boolean.class, "active", false, "ACTIVE");
    }


    public PondActionTakenDTODao(DaoConfig config) {
        super(config);
    }
    
    public PondActionTakenDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is declared INTEGER PRIMARY KEY, SQLite treats it as the rowid, and an
        // insert with no id bound gets a fresh one.
        db.execSQL("CREATE TABLE " + constraint + "\"POND_ACTION_TAKEN_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: wmActionTakenId
                "\"ACTION\" TEXT," + // 1: action
                "\"ACTIVE\" INTEGER);"); // 2: active
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement becomes DROP TABLE IF EXISTS, so dropping a table that
        // is not there is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POND_ACTION_TAKEN_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PondActionTakenDTO entity) {
        // Clearing first leaves every slot NULL, so a null field below is written as NULL instead
        // of keeping a value bound for an earlier entity when the statement is reused.
        stmt.clearBindings();
 
        Long wmActionTakenId = entity.getWmActionTakenId();
        if (wmActionTakenId != null) {
            // Bind indexes start at 1, one higher than the Property ordinal of the same column.
            stmt.bindLong(1, wmActionTakenId);
        }
 
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(2, action);
        }
 
        Boolean active = entity.getActive();
        if (active != null) {
            // Booleans are stored as 1 or 0; a null flag stays unbound and is written as NULL.
            stmt.bindLong(3, active ? 1L: 0L);
        }
    }

    /**
     * Binds the same way as the DatabaseStatement overload but takes Android's SQLiteStatement
     * directly; the two bodies must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PondActionTakenDTO entity) {
        stmt.clearBindings();
 
        Long wmActionTakenId = entity.getWmActionTakenId();
        if (wmActionTakenId != null) {
            stmt.bindLong(1, wmActionTakenId);
        }
 
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(2, action);
        }
 
        Boolean active = entity.getActive();
        if (active != null) {
            stmt.bindLong(3, active ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the key is read at
        // offset plus ordinal 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PondActionTakenDTO readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order. active is read as a short, so any nonzero
        // value becomes true, 0 becomes false, and NULL stays null.
        PondActionTakenDTO entity = new PondActionTakenDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // wmActionTakenId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // action
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0 // active
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PondActionTakenDTO entity, int offset) {
        // Refills an existing instance from the row instead of creating one, with the same null
        // and boolean handling as above.
        entity.setWmActionTakenId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAction(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setActive(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PondActionTakenDTO entity, long rowId) {
        // Example: if an entity with a null id is inserted and SQLite assigns row id 7,
        // getWmActionTakenId() then returns 7.
        entity.setWmActionTakenId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PondActionTakenDTO entity) {
        // Returns null both for a null entity and for an entity whose id has not been set yet.
        if(entity != null) {
            return entity.getWmActionTakenId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PondActionTakenDTO entity) {
        return entity.getWmActionTakenId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
