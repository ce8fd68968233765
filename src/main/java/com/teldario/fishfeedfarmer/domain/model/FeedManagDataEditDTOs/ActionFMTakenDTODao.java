/*
 * Maps ActionFMTakenDTO to the ACTION_FMTAKEN_DTO SQLite table through greenDAO. Properties,
 * createTable, both bindValues overloads and both readEntity methods all share one column order:
 * id 0, action 1, active 2. Adding a field means changing each of them in step. After an insert,
 * greenDAO passes the new row id to updateKeyAfterInsert so the entity gains its key.
 */
package com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.teldario.fishfeedfarmer.db.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ACTION_FMTAKEN_DTO".
*/
public class ActionFMTakenDTODao extends AbstractDao<ActionFMTakenDTO, Long> {

    public static final String TABLENAME = "ACTION_FMTAKEN_DTO";

    /**
     * Properties of entity ActionFMTakenDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first number is the column's position in cursor rows, and one less than its bind
         * index; true marks fmActionId as the primary key, stored in column _id.
         */
        public final static Property FmActionId = new Property(0, Long.class, "fmActionId", true, "_id");
        public final static Property Action = new Property(1, String.class, "action", false, "ACTION");
        public final static Property Active = new Property(2, Boolean.class, "active", false, "ACTIVE");
    }


    public ActionFMTakenDTODao(DaoConfig config) {
        super(config);
    }
    
    public ActionFMTakenDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY without AUTOINCREMENT makes _id an alias of SQLite's rowid, so a row
        // inserted with no id gets one above the current largest, and ids of deleted top rows can
        // be reused.
        db.execSQL("CREATE TABLE " + constraint + "\"ACTION_FMTAKEN_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: fmActionId
                "\"ACTION\" TEXT," + // 1: action
                "\"ACTIVE\" INTEGER);"); // 2: active
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACTION_FMTAKEN_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ActionFMTakenDTO entity) {
        // Bindings persist on a reused statement until cleared, so clearing first makes each null
        // field below bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long fmActionId = entity.getFmActionId();
        if (fmActionId != null) {
            stmt.bindLong(1, fmActionId);
        }
 
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(2, action);
        }
 
        Boolean active = entity.getActive();
        if (active != null) {
            // Stored as 1 or 0; a null Boolean is skipped and so stored as NULL.
            stmt.bindLong(3, active ? 1L: 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ActionFMTakenDTO entity) {
        // Does the same binding as the DatabaseStatement overload, for Android's SQLiteStatement;
        // the two must change together.
        stmt.clearBindings();
 
        Long fmActionId = entity.getFmActionId();
        if (fmActionId != null) {
            stmt.bindLong(1, fmActionId);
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
        // offset is where this entity's columns start in the cursor row, and the key is the first
        // of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ActionFMTakenDTO readEntity(Cursor cursor, int offset) {
        // Any non-zero ACTIVE reads as true, so a stored 1 gives true and 0 gives false, while
        // NULL gives a null Boolean.
        ActionFMTakenDTO entity = new ActionFMTakenDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // fmActionId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // action
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0 // active
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ActionFMTakenDTO entity, int offset) {
        entity.setFmActionId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAction(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setActive(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ActionFMTakenDTO entity, long rowId) {
        // Because _id aliases the rowid, the rowId SQLite returns is the new primary key.
        entity.setFmActionId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ActionFMTakenDTO entity) {
        if(entity != null) {
            return entity.getFmActionId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ActionFMTakenDTO entity) {
        // Needs a non-null entity, unlike getKey, which returns null for one.
        return entity.getFmActionId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares that instances may be changed through setters, as
        // updateKeyAfterInsert and the in-place readEntity do.
        return true;
    }
    
}
