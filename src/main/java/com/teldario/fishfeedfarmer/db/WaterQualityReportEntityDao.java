/*
 * Maps WaterQualityReportEntity objects to and from the WATER_QUALITY_REPORT_ENTITY SQLite table
 * through greenDAO. createTable and dropTable manage the schema, and Properties gives each column
 * an ordinal and a name. The two bindValues overloads write an entity's fields into statement
 * parameters 1 to 12. readKey and both readEntity methods read cursor columns offset+0 to
 * offset+11 back into objects. The Property ordinals, the CREATE TABLE column order, the bind
 * indexes (ordinal plus one) and the cursor offsets must all stay aligned, so adding or reordering
 * a column means changing every one of them together.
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
 * DAO for table "WATER_QUALITY_REPORT_ENTITY".
*/
public class WaterQualityReportEntityDao extends AbstractDao<WaterQualityReportEntity, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable, which repeat it
     * literally instead of using this constant.
     */
    public static final String TABLENAME = "WATER_QUALITY_REPORT_ENTITY";

    /**
     * Properties of entity WaterQualityReportEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag marks this as the primary key, stored in column "_id"; ordinal 0 becomes
         * bind index 1 and cursor column offset+0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, String.class, "date", false, "DATE");
        public final static Property Alkalinity = new Property(2, Double.class, "alkalinity", false, "ALKALINITY");
        /**
         * The leading underscore belongs to both the property name and the column name, and get_do
         * and set_do below keep it as well.
         */
        public final static Property _do = new Property(3, Double.class, "_do", false, "_DO");
        public final static Property GeoLatitude = new Property(4, Double.class, "geoLatitude", false, "GEO_LATITUDE");
        public final static Property GeoLongitude = new Property(5, Double.class, "geoLongitude", false, "GEO_LONGITUDE");
        public final static Property Hardness = new Property(6, Double.class, "hardness", false, "HARDNESS");
        public final static Property Nh4plus = new Property(7, Double.class, "nh4plus", false, "NH4PLUS");
        public final static Property Ph = new Property(8, Double.class, "ph", false, "PH");
        /**
         * Stored as a plain INTEGER column; createTable declares no foreign-key constraint on it.
         */
        public final static Property PondId = new Property(9, Long.class, "pondId", false, "POND_ID");
        public final static Property PondName = new Property(10, String.class, "pondName", false, "POND_NAME");
        public final static Property Temperature = new Property(11, Double.class, "temperature", false, "TEMPERATURE");
    }


    /**
     * Builds the DAO from its configuration alone, with no session attached.
     */
    public WaterQualityReportEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with a DaoSession as well as the configuration.
     */
    public WaterQualityReportEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing; with false, SQLite rejects the statement because the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here follows the Property ordinals. AUTOINCREMENT on the INTEGER
        // PRIMARY KEY stops SQLite from reusing row ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"WATER_QUALITY_REPORT_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" TEXT," + // 1: date
                "\"ALKALINITY\" REAL," + // 2: alkalinity
                "\"_DO\" REAL," + // 3: _do
                "\"GEO_LATITUDE\" REAL," + // 4: geoLatitude
                "\"GEO_LONGITUDE\" REAL," + // 5: geoLongitude
                "\"HARDNESS\" REAL," + // 6: hardness
                "\"NH4PLUS\" REAL," + // 7: nh4plus
                "\"PH\" REAL," + // 8: ph
                "\"POND_ID\" INTEGER," + // 9: pondId
                "\"POND_NAME\" TEXT," + // 10: pondName
                "\"TEMPERATURE\" REAL);"); // 11: temperature
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite raise an error
        // instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WATER_QUALITY_REPORT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WaterQualityReportEntity entity) {
        // The statement is reused across entities and null fields are skipped rather than bound.
        // Clearing first leaves every skipped parameter NULL; without it, a field that is null now
        // could keep the previous entity's value at that index.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, and SQLite then assigns a new row id to an INTEGER
        // PRIMARY KEY column on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String date = entity.getDate();
        if (date != null) {
            // Each bind index is the Property ordinal plus one, so date, ordinal 1, goes to
            // parameter 2.
            stmt.bindString(2, date);
        }
 
        Double alkalinity = entity.getAlkalinity();
        if (alkalinity != null) {
            stmt.bindDouble(3, alkalinity);
        }
 
        Double _do = entity.get_do();
        if (_do != null) {
            stmt.bindDouble(4, _do);
        }
 
        Double geoLatitude = entity.getGeoLatitude();
        if (geoLatitude != null) {
            stmt.bindDouble(5, geoLatitude);
        }
 
        Double geoLongitude = entity.getGeoLongitude();
        if (geoLongitude != null) {
            stmt.bindDouble(6, geoLongitude);
        }
 
        Double hardness = entity.getHardness();
        if (hardness != null) {
            stmt.bindDouble(7, hardness);
        }
 
        Double nh4plus = entity.getNh4plus();
        if (nh4plus != null) {
            stmt.bindDouble(8, nh4plus);
        }
 
        Double ph = entity.getPh();
        if (ph != null) {
            stmt.bindDouble(9, ph);
        }
 
        Long pondId = entity.getPondId();
        if (pondId != null) {
            // pondId has ordinal 9 and is bound as a long at index 10, matching its INTEGER
            // column.
            stmt.bindLong(10, pondId);
        }
 
        String pondName = entity.getPondName();
        if (pondName != null) {
            stmt.bindString(11, pondName);
        }
 
        Double temperature = entity.getTemperature();
        if (temperature != null) {
            // Temperature is the last column: ordinal 11, index 12, which is also the total number
            // of parameters.
            stmt.bindDouble(12, temperature);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload step for step against Android's SQLiteStatement, so a
     * column change must be made in both bodies.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WaterQualityReportEntity entity) {
        // Cleared for the same reason as in the other overload: skipped null fields must end up
        // NULL, not left over from an earlier bind.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }
 
        Double alkalinity = entity.getAlkalinity();
        if (alkalinity != null) {
            stmt.bindDouble(3, alkalinity);
        }
 
        Double _do = entity.get_do();
        if (_do != null) {
            stmt.bindDouble(4, _do);
        }
 
        Double geoLatitude = entity.getGeoLatitude();
        if (geoLatitude != null) {
            stmt.bindDouble(5, geoLatitude);
        }
 
        Double geoLongitude = entity.getGeoLongitude();
        if (geoLongitude != null) {
            stmt.bindDouble(6, geoLongitude);
        }
 
        Double hardness = entity.getHardness();
        if (hardness != null) {
            stmt.bindDouble(7, hardness);
        }
 
        Double nh4plus = entity.getNh4plus();
        if (nh4plus != null) {
            stmt.bindDouble(8, nh4plus);
        }
 
        Double ph = entity.getPh();
        if (ph != null) {
            stmt.bindDouble(9, ph);
        }
 
        Long pondId = entity.getPondId();
        if (pondId != null) {
            stmt.bindLong(10, pondId);
        }
 
        String pondName = entity.getPondName();
        if (pondName != null) {
            stmt.bindString(11, pondName);
        }
 
        Double temperature = entity.getTemperature();
        if (temperature != null) {
            stmt.bindDouble(12, temperature);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the column where this entity's data starts in the row. With offset 3, the key
        // is read from column 3. isNull is checked first so that a NULL key comes back as null
        // rather than as whatever getLong returns for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public WaterQualityReportEntity readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position in ordinal order, id first and temperature last. Each
        // column is read at offset+ordinal, so with offset 3, temperature comes from column 14.
        WaterQualityReportEntity entity = new WaterQualityReportEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // date
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // alkalinity
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // _do
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // geoLatitude
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // geoLongitude
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // hardness
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // nh4plus
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // ph
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // pondId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // pondName
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11) // temperature
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WaterQualityReportEntity entity, int offset) {
        // Fills an existing instance instead of creating one. Every field is overwritten,
        // including with null when the column is NULL, so no earlier values survive.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAlkalinity(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.set_do(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setGeoLatitude(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setGeoLongitude(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setHardness(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setNh4plus(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setPh(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setPondId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setPondName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTemperature(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(WaterQualityReportEntity entity, long rowId) {
        // Writes the row id SQLite produced back into the entity, so hasKey returns true for it
        // afterwards and later updates target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WaterQualityReportEntity entity) {
        // Accepts a null entity and returns null for it instead of calling getId.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(WaterQualityReportEntity entity) {
        // True only when the id field is set; unlike getKey, it calls getId directly on the entity
        // it is given.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO's update operations run for this entity type.
        return true;
    }
    
}
