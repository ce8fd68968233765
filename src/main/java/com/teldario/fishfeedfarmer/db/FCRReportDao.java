/*
 * Maps FCRReport objects to the FCRREPORT table for greenDAO. Each column keeps one fixed
 * position: _id 0, DATE 1, FCR 2, POND_ID 3 and POND_NAME 4, shared by Properties, createTable,
 * the two bindValues overloads and the readers. DaoMaster creates and drops the table through the
 * static methods, and DaoSession builds this DAO from the config DaoMaster registered. A row
 * inserted with a null id gets its key from SQLite, which updateKeyAfterInsert copies back into
 * the entity.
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
 * DAO for table "FCRREPORT".
*/
public class FCRReportDao extends AbstractDao<FCRReport, Long> {

    public static final String TABLENAME = "FCRREPORT";

    /**
     * Properties of entity FCRReport.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The Property index is the column position, so Fcr at 2 is read from cursor offset + 2
         * and bound at statement index 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, String.class, "date", false, "DATE");
        public final static Property Fcr = new Property(2, Double.class, "fcr", false, "FCR");
        public final static Property PondId = new Property(3, Long.class, "pondId", false, "POND_ID");
        public final static Property PondName = new Property(4, String.class, "pondName", false, "POND_NAME");
    }


    public FCRReportDao(DaoConfig config) {
        super(config);
    }
    
    public FCRReportDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists decides whether an existing FCRREPORT table is left alone or makes CREATE
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The primary key is declared as "_id", the column name Android cursor adapters look for;
        // with AUTOINCREMENT, ids of deleted rows are not handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"FCRREPORT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" TEXT," + // 1: date
                "\"FCR\" REAL," + // 2: fcr
                "\"POND_ID\" INTEGER," + // 3: pondId
                "\"POND_NAME\" TEXT);"); // 4: pondName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FCRREPORT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FCRReport entity) {
        // Clearing first stops a reused statement from carrying a value over from the previous
        // entity into a field that is null now.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, so SQLite assigns a new row id on insert.
            stmt.bindLong(1, id);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }
 
        // A missing FCR value is stored as NULL, not as zero, so the chart data can tell it apart
        // from a real 0.0.
        Double fcr = entity.getFcr();
        if (fcr != null) {
            stmt.bindDouble(3, fcr);
        }
 
        Long pondId = entity.getPondId();
        if (pondId != null) {
            stmt.bindLong(4, pondId);
        }
 
        String pondName = entity.getPondName();
        if (pondName != null) {
            stmt.bindString(5, pondName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FCRReport entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }
 
        Double fcr = entity.getFcr();
        if (fcr != null) {
            stmt.bindDouble(3, fcr);
        }
 
        Long pondId = entity.getPondId();
        if (pondId != null) {
            stmt.bindLong(4, pondId);
        }
 
        String pondName = entity.getPondName();
        if (pondName != null) {
            stmt.bindString(5, pondName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key at offset + 0, for example for identity-scope lookups, without
        // building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FCRReport readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity starts: with offset 0 the columns are read
        // from 0 to 4, and with offset 5 from 5 to 9.
        FCRReport entity = new FCRReport( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // date
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // fcr
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // pondId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // pondName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FCRReport entity, int offset) {
        // Overwrites all five fields of an existing instance with the row's values, nulls
        // included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFcr(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setPondId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setPondName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FCRReport entity, long rowId) {
        // rowId is the key SQLite chose for the insert; storing it marks the entity as saved, so
        // hasKey now returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FCRReport entity) {
        // Returns null both for a null entity and for one not inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(FCRReport entity) {
        // Unlike getKey, this dereferences the entity and needs it to be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets update() write the changed fields back to the row with the same id.
        return true;
    }
    
}
