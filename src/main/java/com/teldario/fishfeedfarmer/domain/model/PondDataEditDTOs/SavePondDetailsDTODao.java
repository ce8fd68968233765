/*
 * Persists SavePondDetailsDTO objects in one SQLite table through greenDAO's AbstractDao, which
 * calls the overrides here to turn an entity into statement bindings and a cursor row back into an
 * entity. Each field carries an ordinal in Properties. That ordinal fixes the field's column
 * position in createTable, its bind index (ordinal plus one) in both bindValues overloads, and its
 * cursor column (offset plus ordinal) in readKey and both readEntity overloads, so all of these
 * must change together. The key field watermgmtId backs the "_id" INTEGER PRIMARY KEY column, and
 * after an insert updateKeyAfterInsert copies the row id SQLite chose back into it. createTable
 * must have run on a database before rows can be written to or read from it.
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

/**
 * DAO for an entity with a Long key; the base class supplies the insert, update, query and delete
 * logic and relies on the overrides below for the column mapping.
 */
public class SavePondDetailsDTODao extends AbstractDao<SavePondDetailsDTO, Long> {

    /**
     * Must stay equal to the quoted table name in createTable and dropTable, which spell the name
     * out rather than use this constant.
     */
    public static final String TABLENAME = "SAVE_POND_DETAILS_DTO";

    /**
     * Properties of entity SavePondDetailsDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal must equal the column's position in createTable, because binding uses
         * ordinal plus one and reading uses offset plus ordinal; for example, Ph at 16 binds to
         * index 17 and is read from offset + 16.
         */
        public final static Property ActionTaken = new Property(0, String.class, "actionTaken", false, "ACTION_TAKEN");
        /**
         * Long properties map to INTEGER columns, Double ones to REAL and String ones to TEXT, and
         * each Java type matches the bind and get calls used for that ordinal.
         */
        public final static Property ActivityBy = new Property(1, Long.class, "activityBy", false, "ACTIVITY_BY");
        public final static Property ActivityDate = new Property(2, String.class, "activityDate", false, "ACTIVITY_DATE");
        public final static Property ActivityStatus = new Property(3, Long.class, "activityStatus", false, "ACTIVITY_STATUS");
        public final static Property Alkalinity = new Property(4, Double.class, "alkalinity", false, "ALKALINITY");
        public final static Property ApprovedBy = new Property(5, Long.class, "approvedBy", false, "APPROVED_BY");
        public final static Property CheckTime = new Property(6, String.class, "checkTime", false, "CHECK_TIME");
        public final static Property DaysOfCulture = new Property(7, Long.class, "daysOfCulture", false, "DAYS_OF_CULTURE");
        public final static Property DoValue = new Property(8, Double.class, "doValue", false, "DO_VALUE");
        public final static Property Hardness = new Property(9, Double.class, "hardness", false, "HARDNESS");
        public final static Property HarvestCycleId = new Property(10, Long.class, "harvestCycleId", false, "HARVEST_CYCLE_ID");
        public final static Property IntakeTypeId = new Property(11, Long.class, "intakeTypeId", false, "INTAKE_TYPE_ID");
        public final static Property IronTesting = new Property(12, Double.class, "ironTesting", false, "IRON_TESTING");
        public final static Property MortalityRecorded = new Property(13, Long.class, "mortalityRecorded", false, "MORTALITY_RECORDED");
        public final static Property Nh4plus = new Property(14, Double.class, "nh4plus", false, "NH4PLUS");
        public final static Property Nitrate = new Property(15, Double.class, "nitrate", false, "NITRATE");
        public final static Property Ph = new Property(16, Double.class, "ph", false, "PH");
        public final static Property PondId = new Property(17, Long.class, "pondId", false, "POND_ID");
        public final static Property Remarks = new Property(18, String.class, "remarks", false, "REMARKS");
        public final static Property Role = new Property(19, String.class, "role", false, "ROLE");
        /**
         * The only Boolean property; it is stored in an INTEGER column as 1 or 0, and any nonzero
         * value reads back as true.
         */
        public final static Property IsVerified = new Property(20, Boolean.class, "isVerified", false, "IS_VERIFIED");
        public final static Property Tds = new Property(21, Double.class, "tds", false, "TDS");
        public final static Property Temperature = new Property(22, Double.class, "temperature", false, "TEMPERATURE");
        public final static Property WaterColorId = new Property(23, Long.class, "waterColorId", false, "WATER_COLOR_ID");
        /**
         * The only property flagged as primary key; its column name is "_id" rather than one
         * derived from the field name, and ordinal 24 is where readKey looks for it.
         */
        public final static Property WatermgmtId = new Property(24, Long.class, "watermgmtId", true, "_id");
        /**
         * Last ordinal; a new property would take ordinal 26, bind index 27 and cursor column
         * offset + 26.
         */
        public final static Property Offline = new Property(25, Long.class, "offline", false, "OFFLINE");
    }


    public SavePondDetailsDTODao(DaoConfig config) {
        super(config);
    }

    /**
     * Constructor used when the DAO belongs to a DaoSession, which is handed on to the base class.
     */
    public SavePondDetailsDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here defines the positions that readEntity and readKey read by. "_id"
        // is declared INTEGER PRIMARY KEY, which in SQLite aliases the rowid, so inserting with a
        // null key lets SQLite assign the next id. No column has a NOT NULL constraint, which
        // matches the null checks in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"SAVE_POND_DETAILS_DTO\" (" +
                "\"ACTION_TAKEN\" TEXT," + // 0: actionTaken
                "\"ACTIVITY_BY\" INTEGER," + // 1: activityBy
                "\"ACTIVITY_DATE\" TEXT," + // 2: activityDate
                "\"ACTIVITY_STATUS\" INTEGER," + // 3: activityStatus
                "\"ALKALINITY\" REAL," + // 4: alkalinity
                "\"APPROVED_BY\" INTEGER," + // 5: approvedBy
                "\"CHECK_TIME\" TEXT," + // 6: checkTime
                "\"DAYS_OF_CULTURE\" INTEGER," + // 7: daysOfCulture
                "\"DO_VALUE\" REAL," + // 8: doValue
                "\"HARDNESS\" REAL," + // 9: hardness
                "\"HARVEST_CYCLE_ID\" INTEGER," + // 10: harvestCycleId
                "\"INTAKE_TYPE_ID\" INTEGER," + // 11: intakeTypeId
                "\"IRON_TESTING\" REAL," + // 12: ironTesting
                "\"MORTALITY_RECORDED\" INTEGER," + // 13: mortalityRecorded
                "\"NH4PLUS\" REAL," + // 14: nh4plus
                "\"NITRATE\" REAL," + // 15: nitrate
                "\"PH\" REAL," + // 16: ph
                "\"POND_ID\" INTEGER," + // 17: pondId
                "\"REMARKS\" TEXT," + // 18: remarks
                "\"ROLE\" TEXT," + // 19: role
                "\"IS_VERIFIED\" INTEGER," + // 20: isVerified
                "\"TDS\" REAL," + // 21: tds
                "\"TEMPERATURE\" REAL," + // 22: temperature
                "\"WATER_COLOR_ID\" INTEGER," + // 23: waterColorId
                "\"_id\" INTEGER PRIMARY KEY ," + // 24: watermgmtId
                "\"OFFLINE\" INTEGER);"); // 25: offline
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error; with true
        // it does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAVE_POND_DETAILS_DTO\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement through greenDAO's DatabaseStatement wrapper. The
     * SQLiteStatement overload below performs the same bindings, and both must be edited together.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SavePondDetailsDTO entity) {
        // Statements are reused across entities, and SQLite keeps earlier bindings until they are
        // cleared. Without this call, a null field would take the previous entity's value instead
        // of being written as NULL.
        stmt.clearBindings();
 
        String actionTaken = entity.getActionTaken();
        // A null field is left unbound, and an unbound parameter is written as SQL NULL; every
        // field below follows the same pattern.
        if (actionTaken != null) {
            stmt.bindString(1, actionTaken);
        }
 
        Long activityBy = entity.getActivityBy();
        if (activityBy != null) {
            stmt.bindLong(2, activityBy);
        }
 
        String activityDate = entity.getActivityDate();
        if (activityDate != null) {
            stmt.bindString(3, activityDate);
        }
 
        Long activityStatus = entity.getActivityStatus();
        if (activityStatus != null) {
            stmt.bindLong(4, activityStatus);
        }
 
        Double alkalinity = entity.getAlkalinity();
        if (alkalinity != null) {
            stmt.bindDouble(5, alkalinity);
        }
 
        Long approvedBy = entity.getApprovedBy();
        if (approvedBy != null) {
            stmt.bindLong(6, approvedBy);
        }
 
        String checkTime = entity.getCheckTime();
        if (checkTime != null) {
            stmt.bindString(7, checkTime);
        }
 
        Long daysOfCulture = entity.getDaysOfCulture();
        if (daysOfCulture != null) {
            stmt.bindLong(8, daysOfCulture);
        }
 
        Double doValue = entity.getDoValue();
        if (doValue != null) {
            stmt.bindDouble(9, doValue);
        }
 
        Double hardness = entity.getHardness();
        if (hardness != null) {
            stmt.bindDouble(10, hardness);
        }
 
        Long harvestCycleId = entity.getHarvestCycleId();
        if (harvestCycleId != null) {
            stmt.bindLong(11, harvestCycleId);
        }
 
        Long intakeTypeId = entity.getIntakeTypeId();
        if (intakeTypeId != null) {
            stmt.bindLong(12, intakeTypeId);
        }
 
        Double ironTesting = entity.getIronTesting();
        if (ironTesting != null) {
            stmt.bindDouble(13, ironTesting);
        }
 
        Long mortalityRecorded = entity.getMortalityRecorded();
        if (mortalityRecorded != null) {
            stmt.bindLong(14, mortalityRecorded);
        }
 
        Double nh4plus = entity.getNh4plus();
        if (nh4plus != null) {
            stmt.bindDouble(15, nh4plus);
        }
 
        Double nitrate = entity.getNitrate();
        if (nitrate != null) {
            stmt.bindDouble(16, nitrate);
        }
 
        Double ph = entity.getPh();
        if (ph != null) {
            stmt.bindDouble(17, ph);
        }
 
        Long pondId = entity.getPondId();
        if (pondId != null) {
            stmt.bindLong(18, pondId);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(19, remarks);
        }
 
        String role = entity.getRole();
        if (role != null) {
            stmt.bindString(20, role);
        }
 
        Boolean isVerified = entity.getIsVerified();
        if (isVerified != null) {
            // SQLite has no boolean type, so the value is bound as 1L or 0L; readEntity turns it
            // back with != 0.
            stmt.bindLong(21, isVerified ? 1L: 0L);
        }
 
        Double tds = entity.getTds();
        if (tds != null) {
            stmt.bindDouble(22, tds);
        }
 
        Double temperature = entity.getTemperature();
        if (temperature != null) {
            stmt.bindDouble(23, temperature);
        }
 
        Long waterColorId = entity.getWaterColorId();
        if (waterColorId != null) {
            stmt.bindLong(24, waterColorId);
        }
 
        // When the key is null it stays unbound, so on insert SQLite assigns the rowid. A non-null
        // value is written as the row's "_id".
        Long watermgmtId = entity.getWatermgmtId();
        if (watermgmtId != null) {
            stmt.bindLong(25, watermgmtId);
        }
 
        Long offline = entity.getOffline();
        if (offline != null) {
            stmt.bindLong(26, offline);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, for base-class paths that pass a raw Android
     * SQLiteStatement; the indexes and null rules must match that overload exactly.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SavePondDetailsDTO entity) {
        // Cleared for the same reason as in the other overload, since this statement object is
        // also reused between entities.
        stmt.clearBindings();
 
        String actionTaken = entity.getActionTaken();
        if (actionTaken != null) {
            stmt.bindString(1, actionTaken);
        }
 
        Long activityBy = entity.getActivityBy();
        if (activityBy != null) {
            stmt.bindLong(2, activityBy);
        }
 
        String activityDate = entity.getActivityDate();
        if (activityDate != null) {
            stmt.bindString(3, activityDate);
        }
 
        Long activityStatus = entity.getActivityStatus();
        if (activityStatus != null) {
            stmt.bindLong(4, activityStatus);
        }
 
        Double alkalinity = entity.getAlkalinity();
        if (alkalinity != null) {
            stmt.bindDouble(5, alkalinity);
        }
 
        Long approvedBy = entity.getApprovedBy();
        if (approvedBy != null) {
            stmt.bindLong(6, approvedBy);
        }
 
        String checkTime = entity.getCheckTime();
        if (checkTime != null) {
            stmt.bindString(7, checkTime);
        }
 
        Long daysOfCulture = entity.getDaysOfCulture();
        if (daysOfCulture != null) {
            stmt.bindLong(8, daysOfCulture);
        }
 
        Double doValue = entity.getDoValue();
        if (doValue != null) {
            stmt.bindDouble(9, doValue);
        }
 
        Double hardness = entity.getHardness();
        if (hardness != null) {
            stmt.bindDouble(10, hardness);
        }
 
        Long harvestCycleId = entity.getHarvestCycleId();
        if (harvestCycleId != null) {
            stmt.bindLong(11, harvestCycleId);
        }
 
        Long intakeTypeId = entity.getIntakeTypeId();
        if (intakeTypeId != null) {
            stmt.bindLong(12, intakeTypeId);
        }
 
        Double ironTesting = entity.getIronTesting();
        if (ironTesting != null) {
            stmt.bindDouble(13, ironTesting);
        }
 
        Long mortalityRecorded = entity.getMortalityRecorded();
        if (mortalityRecorded != null) {
            stmt.bindLong(14, mortalityRecorded);
        }
 
        Double nh4plus = entity.getNh4plus();
        if (nh4plus != null) {
            stmt.bindDouble(15, nh4plus);
        }
 
        Double nitrate = entity.getNitrate();
        if (nitrate != null) {
            stmt.bindDouble(16, nitrate);
        }
 
        Double ph = entity.getPh();
        if (ph != null) {
            stmt.bindDouble(17, ph);
        }
 
        Long pondId = entity.getPondId();
        if (pondId != null) {
            stmt.bindLong(18, pondId);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(19, remarks);
        }
 
        String role = entity.getRole();
        if (role != null) {
            stmt.bindString(20, role);
        }
 
        Boolean isVerified = entity.getIsVerified();
        if (isVerified != null) {
            stmt.bindLong(21, isVerified ? 1L: 0L);
        }
 
        Double tds = entity.getTds();
        if (tds != null) {
            stmt.bindDouble(22, tds);
        }
 
        Double temperature = entity.getTemperature();
        if (temperature != null) {
            stmt.bindDouble(23, temperature);
        }
 
        Long waterColorId = entity.getWaterColorId();
        if (waterColorId != null) {
            stmt.bindLong(24, waterColorId);
        }
 
        Long watermgmtId = entity.getWatermgmtId();
        if (watermgmtId != null) {
            stmt.bindLong(25, watermgmtId);
        }
 
        Long offline = entity.getOffline();
        if (offline != null) {
            stmt.bindLong(26, offline);
        }
    }

    /**
     * Reads only the key, without building a whole entity, from column offset + 24, the ordinal of
     * watermgmtId; with offset 0 that is the 25th column.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check returns null for a NULL key instead of whatever number getLong would
        // give.
        return cursor.isNull(offset + 24) ? null: cursor.getLong(offset + 24);
    }

    /**
     * Builds a new entity from the row starting at column offset. Offset is nonzero when columns
     * of other tables come first in the row; for example, with offset 10 the key is read from
     * column 34.
     */
    @Override
    public SavePondDetailsDTO readEntity(Cursor cursor, int offset) {
        // The arguments follow ordinals 0 to 25 and must match the parameter order of the entity's
        // 26-argument constructor. Swapping two Long or two Double columns would still compile but
        // put the values into the wrong fields.
        SavePondDetailsDTO entity = new SavePondDetailsDTO(
            cursor.isNull(offset + 0) ? null: cursor.getString(offset + 0), // actionTaken
            cursor.isNull(offset + 1) ? null: cursor.getLong(offset + 1), // activityBy
            cursor.isNull(offset + 2) ? null: cursor.getString(offset + 2), // activityDate
            cursor.isNull(offset + 3) ? null: cursor.getLong(offset + 3), // activityStatus
            cursor.isNull(offset + 4) ? null: cursor.getDouble(offset + 4), // alkalinity
            cursor.isNull(offset + 5) ? null: cursor.getLong(offset + 5), // approvedBy
            cursor.isNull(offset + 6) ? null: cursor.getString(offset + 6), // checkTime
            cursor.isNull(offset + 7) ? null: cursor.getLong(offset + 7), // daysOfCulture
            cursor.isNull(offset + 8) ? null: cursor.getDouble(offset + 8), // doValue
            cursor.isNull(offset + 9) ? null: cursor.getDouble(offset + 9), // hardness
            cursor.isNull(offset + 10) ? null: cursor.getLong(offset + 10), // harvestCycleId
            cursor.isNull(offset + 11) ? null: cursor.getLong(offset + 11), // intakeTypeId
            cursor.isNull(offset + 12) ? null: cursor.getDouble(offset + 12), // ironTesting
            cursor.isNull(offset + 13) ? null: cursor.getLong(offset + 13), // mortalityRecorded
            cursor.isNull(offset + 14) ? null: cursor.getDouble(offset + 14), // nh4plus
            cursor.isNull(offset + 15) ? null: cursor.getDouble(offset + 15), // nitrate
            cursor.isNull(offset + 16) ? null: cursor.getDouble(offset + 16), // ph
            cursor.isNull(offset + 17) ? null: cursor.getLong(offset + 17), // pondId
            cursor.isNull(offset + 18) ? null: cursor.getString(offset + 18), // remarks
            cursor.isNull(offset + 19) ? null: cursor.getString(offset + 19), // role
            cursor.isNull(offset + 20) ? null: cursor.getShort(offset + 20) != 0, // isVerified
            cursor.isNull(offset + 21) ? null: cursor.getDouble(offset + 21), // tds
            cursor.isNull(offset + 22) ? null: cursor.getDouble(offset + 22), // temperature
            cursor.isNull(offset + 23) ? null: cursor.getLong(offset + 23), // waterColorId
            cursor.isNull(offset + 24) ? null: cursor.getLong(offset + 24), // watermgmtId
            cursor.isNull(offset + 25) ? null: cursor.getLong(offset + 25) // offline
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row. A NULL column sets its field to
     * null, so no earlier value of the instance survives.
     */
    @Override
    public void readEntity(Cursor cursor, SavePondDetailsDTO entity, int offset) {
        // Same column positions and null handling as the constructor call above, applied through
        // setters in ordinal order.
        entity.setActionTaken(cursor.isNull(offset + 0) ? null: cursor.getString(offset + 0));
        entity.setActivityBy(cursor.isNull(offset + 1) ? null: cursor.getLong(offset + 1));
        entity.setActivityDate(cursor.isNull(offset + 2) ? null: cursor.getString(offset + 2));
        entity.setActivityStatus(cursor.isNull(offset + 3) ? null: cursor.getLong(offset + 3));
        entity.setAlkalinity(cursor.isNull(offset + 4) ? null: cursor.getDouble(offset + 4));
        entity.setApprovedBy(cursor.isNull(offset + 5) ? null: cursor.getLong(offset + 5));
        entity.setCheckTime(cursor.isNull(offset + 6) ? null: cursor.getString(offset + 6));
        entity.setDaysOfCulture(cursor.isNull(offset + 7) ? null: cursor.getLong(offset + 7));
        entity.setDoValue(cursor.isNull(offset + 8) ? null: cursor.getDouble(offset + 8));
        entity.setHardness(cursor.isNull(offset + 9) ? null: cursor.getDouble(offset + 9));
        entity.setHarvestCycleId(cursor.isNull(offset + 10) ? null: cursor.getLong(offset + 10));
        entity.setIntakeTypeId(cursor.isNull(offset + 11) ? null: cursor.getLong(offset + 11));
        entity.setIronTesting(cursor.isNull(offset + 12) ? null: cursor.getDouble(offset + 12));
        entity.setMortalityRecorded(cursor.isNull(offset + 13) ? null: cursor.getLong(offset + 13));
        entity.setNh4plus(cursor.isNull(offset + 14) ? null: cursor.getDouble(offset + 14));
        entity.setNitrate(cursor.isNull(offset + 15) ? null: cursor.getDouble(offset + 15));
        entity.setPh(cursor.isNull(offset + 16) ? null: cursor.getDouble(offset + 16));
        entity.setPondId(cursor.isNull(offset + 17) ? null: cursor.getLong(offset + 17));
        entity.setRemarks(cursor.isNull(offset + 18) ? null: cursor.getString(offset + 18));
        entity.setRole(cursor.isNull(offset + 19) ? null: cursor.getString(offset + 19));
        // getShort followed by != 0 turns the stored 1 or 0 back into a Boolean; a stored 2 would
        // also read as true.
        entity.setIsVerified(cursor.isNull(offset + 20) ? null: cursor.getShort(offset + 20) != 0);
        entity.setTds(cursor.isNull(offset + 21) ? null: cursor.getDouble(offset + 21));
        entity.setTemperature(cursor.isNull(offset + 22) ? null: cursor.getDouble(offset + 22));
        entity.setWaterColorId(cursor.isNull(offset + 23) ? null: cursor.getLong(offset + 23));
        // The key is reloaded as well, so after this call the entity's id is whatever the row
        // holds.
        entity.setWatermgmtId(cursor.isNull(offset + 24) ? null: cursor.getLong(offset + 24));
        entity.setOffline(cursor.isNull(offset + 25) ? null: cursor.getLong(offset + 25));
     }
    
    /**
     * The base class calls this after an insert when isEntityUpdateable returns true. rowId is the
     * rowid SQLite reports, which equals "_id" because that column aliases the rowid. For example,
     * inserting into an empty table with a null key yields rowId 1, so watermgmtId becomes 1 and
     * the entity can then be updated or deleted by key.
     */
    @Override
    protected final Long updateKeyAfterInsert(SavePondDetailsDTO entity, long rowId) {
        entity.setWatermgmtId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SavePondDetailsDTO entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getWatermgmtId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SavePondDetailsDTO entity) {
        // True once the entity holds an id, whether set by the caller or written back by
        // updateKeyAfterInsert; a null id marks an entity that has no row yet.
        return entity.getWatermgmtId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write into entities, for example to store the new key
        // through updateKeyAfterInsert after each insert.
        return true;
    }
    
}
