/*
 * Maps ABWReportEntity objects to the ABWREPORT_ENTITY table for greenDAO, with _id, DATE, ABW,
 * POND_ID and POND_NAME at fixed positions 0 to 4. createTable and dropTable are called from
 * DaoMaster; bindValues writes an entity into an insert or update statement, and the readEntity
 * overloads and readKey read rows back using those same positions. An entity inserted with a null
 * id gets the row id that SQLite assigns, written back through updateKeyAfterInsert.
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
 * DAO for table "ABWREPORT_ENTITY".
*/
public class ABWReportEntityDao extends AbstractDao<ABWReportEntity, Long> {

    public static final String TABLENAME = "ABWREPORT_ENTITY";

    /**
     * Properties of entity ABWReportEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first Property argument is the column's position: 0 here matches cursor offset + 0
         * in readEntity and bind index 1 in bindValues, since statement bindings start at 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, String.class, "date", false, "DATE");
        public final static Property Abw = new Property(2, Double.class, "abw", false, "ABW");
        public final static Property PondId = new Property(3, Long.class, "pondId", false, "POND_ID");
        public final static Property PondName = new Property(4, String.class, "pondName", false, "POND_NAME");
    }


    public ABWReportEntityDao(DaoConfig config) {
        super(config);
    }
    
    public ABWReportEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, a second call on the same database does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite never reuse the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"ABWREPORT_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" TEXT," + // 1: date
                "\"ABW\" REAL," + // 2: abw
                "\"POND_ID\" INTEGER," + // 3: pondId
                "\"POND_NAME\" TEXT);"); // 4: pondName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is missing throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ABWREPORT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ABWReportEntity entity) {
        // Bindings are cleared first because statements are reused, so a null field binds as SQL
        // NULL rather than keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }
 
        // A null abw leaves the ABW column NULL; readEntity then gives back null, not 0.0.
        Double abw = entity.getAbw();
        if (abw != null) {
            stmt.bindDouble(3, abw);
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
    protected final void bindValues(SQLiteStatement stmt, ABWReportEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }
 
        Double abw = entity.getAbw();
        if (abw != null) {
            stmt.bindDouble(3, abw);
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
        // Reads only the key column, at offset + 0, with no entity built.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ABWReportEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor: with offset 3, the id is read
        // from column 3 and the pond name from column 7.
        ABWReportEntity entity = new ABWReportEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // date
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // abw
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // pondId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // pondName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ABWReportEntity entity, int offset) {
        // Fills an existing instance instead of creating one, so objects already handed out see
        // the values now in the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAbw(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setPondId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setPondName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ABWReportEntity entity, long rowId) {
        // Writes SQLite's row id into the entity so it can be updated or deleted by key right
        // away.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ABWReportEntity entity) {
        // getKey accepts null, while hasKey below calls getId without a check and so needs a
        // non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(ABWReportEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets update() write changed fields back to an existing row.
        return true;
    }
    
}
