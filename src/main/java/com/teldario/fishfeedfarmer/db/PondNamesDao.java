/*
 * Maps PondNames objects to rows of the four-column POND_NAMES table for greenDAO, which calls
 * bindValues to write a row and readKey or readEntity to load one. createTable, Properties, both
 * bindValues methods and both readEntity methods share one column order: column n has bind index
 * n+1 and cursor position offset+n. After an insert with a null id, updateKeyAfterInsert copies
 * the key SQLite chose into the object, so getKey and hasKey then see it.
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
 * DAO for table "POND_NAMES".
*/
public class PondNamesDao extends AbstractDao<PondNames, Long> {

    public static final String TABLENAME = "POND_NAMES";

    /**
     * Properties of entity PondNames.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The arguments are column ordinal, Java type, field name, primary-key flag and SQL column
         * name; QueryBuilder builds conditions from them, so Properties.FarmId.eq(farmId) becomes
         * a condition on FARM_ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PondId = new Property(1, Long.class, "pondId", false, "POND_ID");
        public final static Property PondName = new Property(2, String.class, "pondName", false, "POND_NAME");
        public final static Property FarmId = new Property(3, Long.class, "farmId", false, "FARM_ID");
    }


    public PondNamesDao(DaoConfig config) {
        super(config);
    }
    
    public PondNamesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, a table that already exists is left as it is instead of the statement
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"POND_NAMES\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"POND_ID\" INTEGER," + // 1: pondId
                "\"POND_NAME\" TEXT," + // 2: pondName
                "\"FARM_ID\" INTEGER);"); // 3: farmId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POND_NAMES\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PondNames entity) {
        // Null fields below are skipped, not bound, so clearing first stops a value bound for an
        // earlier entity on a reused statement from landing in this row.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL and SQLite assigns the key; AUTOINCREMENT keeps each
        // new key above any key used before in this table.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long pondId = entity.getPondId();
        if (pondId != null) {
            stmt.bindLong(2, pondId);
        }
 
        String pondName = entity.getPondName();
        if (pondName != null) {
            stmt.bindString(3, pondName);
        }
 
        Long farmId = entity.getFarmId();
        if (farmId != null) {
            stmt.bindLong(4, farmId);
        }
    }

    /**
     * Binds the same columns at the same indexes as the overload above; the two must stay
     * identical, since greenDAO may use either depending on the statement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PondNames entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long pondId = entity.getPondId();
        if (pondId != null) {
            stmt.bindLong(2, pondId);
        }
 
        String pondName = entity.getPondName();
        if (pondName != null) {
            stmt.bindString(3, pondName);
        }
 
        Long farmId = entity.getFarmId();
        if (farmId != null) {
            stmt.bindLong(4, farmId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PondNames readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start; with offset 0, pondName
        // is column 2 and farmId column 3, and a NULL INTEGER column becomes null rather than 0.
        PondNames entity = new PondNames( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // pondId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pondName
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // farmId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PondNames entity, int offset) {
        // Overwrites every field of the given object, nulls included, so nothing from its earlier
        // state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPondId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPondName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFarmId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PondNames entity, long rowId) {
        // Storing rowId lets later update or delete calls on this object find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PondNames entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(PondNames entity) {
        // Needs a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
