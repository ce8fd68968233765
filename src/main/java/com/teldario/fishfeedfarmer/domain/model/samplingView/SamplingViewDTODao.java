/*
 * Maps SamplingViewDTO objects to rows of the SAMPLING_VIEW_DTO SQLite table through greenDAO's
 * AbstractDao, using samplingId as the Long key. createTable and dropTable manage the table's
 * schema. The two bindValues overloads copy an entity's 18 fields into statement parameters for
 * writes, and the readEntity and readKey methods read them back from a cursor. All of these rely
 * on one fixed column order: a field at Property ordinal n is column n in CREATE TABLE, parameter
 * n+1 when bound, and cursor column offset+n when read. After an insert, updateKeyAfterInsert
 * stores the new row id back into the entity.
 */
package com.teldario.fishfeedfarmer.domain.model.samplingView;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.teldario.fishfeedfarmer.db.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Uses Long as the key type because samplingId, stored in the _id column, is the only primary-key
 * property.
 */
public class SamplingViewDTODao extends AbstractDao<SamplingViewDTO, Long> {

    /**
     * This must stay equal to the quoted table name in createTable and dropTable, because those
     * methods build their SQL from literals rather than from this constant.
     */
    public static final String TABLENAME = "SAMPLING_VIEW_DTO";

    /**
     * Properties of entity SamplingViewDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal. For example, Fcr has ordinal 4, so bindValues
         * binds it at parameter 5 and readEntity reads it at offset + 4. If ordinals are
         * reordered, the CREATE TABLE order, the bind indexes and the cursor offsets must all be
         * changed to match.
         */
        public final static Property ActivityBy = new Property(0, Long.class, "activityBy", false, "ACTIVITY_BY");
        public final static Property DateOfSampling = new Property(1, String.class, "dateOfSampling", false, "DATE_OF_SAMPLING");
        public final static Property DaysOfCulture = new Property(2, Long.class, "daysOfCulture", false, "DAYS_OF_CULTURE");
        public final static Property EstimatedBiomass = new Property(3, Double.class, "estimatedBiomass", false, "ESTIMATED_BIOMASS");
        public final static Property Fcr = new Property(4, Double.class, "fcr", false, "FCR");
        public final static Property FishSurvival = new Property(5, Long.class, "fishSurvival", false, "FISH_SURVIVAL");
        public final static Property HarvestCycleId = new Property(6, Long.class, "harvestCycleId", false, "HARVEST_CYCLE_ID");
        public final static Property MortalityRecorded = new Property(7, Long.class, "mortalityRecorded", false, "MORTALITY_RECORDED");
        public final static Property PondId = new Property(8, Long.class, "pondId", false, "POND_ID");
        public final static Property Remarks = new Property(9, String.class, "remarks", false, "REMARKS");
        public final static Property Role = new Property(10, String.class, "role", false, "ROLE");
        public final static Property SamplingAbw = new Property(11, Double.class, "samplingAbw", false, "SAMPLING_ABW");
        /**
         * This is the only property with the primary-key flag set to true. It maps to "_id", which
         * createTable declares as INTEGER PRIMARY KEY, so in SQLite its value is the table's
         * rowid.
         */
        public final static Property SamplingId = new Property(12, Long.class, "samplingId", true, "_id");
        public final static Property SurvivalPercentage = new Property(13, Double.class, "survivalPercentage", false, "SURVIVAL_PERCENTAGE");
        public final static Property TotalFeedConsumption = new Property(14, Double.class, "totalFeedConsumption", false, "TOTAL_FEED_CONSUMPTION");
        public final static Property WeightGain = new Property(15, Double.class, "weightGain", false, "WEIGHT_GAIN");
        /**
         * Offline is stored and read as a Long, not a Boolean, so any integer value round-trips
         * unchanged.
         */
        public final static Property Offline = new Property(16, Long.class, "offline", false, "OFFLINE");
        /**
         * There is no SQLite boolean type here, so IsVerified is written as INTEGER 1 or 0 and
         * read back as true for any nonzero value.
         */
        public final static Property IsVerified = new Property(17, Boolean.class, "isVerified", false, "IS_VERIFIED");
    }


    /**
     * This constructor builds the DAO without a session.
     */
    public SamplingViewDTODao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor builds the DAO and attaches it to the given session.
     */
    public SamplingViewDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set to false, the statement fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Property ordinals, the bind indexes and the
        // readEntity offsets. Every column except _id accepts NULL, and a null entity field is
        // stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SAMPLING_VIEW_DTO\" (" +
                "\"ACTIVITY_BY\" INTEGER," + // 0: activityBy
                "\"DATE_OF_SAMPLING\" TEXT," + // 1: dateOfSampling
                "\"DAYS_OF_CULTURE\" INTEGER," + // 2: daysOfCulture
                "\"ESTIMATED_BIOMASS\" REAL," + // 3: estimatedBiomass
                "\"FCR\" REAL," + // 4: fcr
                "\"FISH_SURVIVAL\" INTEGER," + // 5: fishSurvival
                "\"HARVEST_CYCLE_ID\" INTEGER," + // 6: harvestCycleId
                "\"MORTALITY_RECORDED\" INTEGER," + // 7: mortalityRecorded
                "\"POND_ID\" INTEGER," + // 8: pondId
                "\"REMARKS\" TEXT," + // 9: remarks
                "\"ROLE\" TEXT," + // 10: role
                "\"SAMPLING_ABW\" REAL," + // 11: samplingAbw
                "\"_id\" INTEGER PRIMARY KEY ," + // 12: samplingId
                "\"SURVIVAL_PERCENTAGE\" REAL," + // 13: survivalPercentage
                "\"TOTAL_FEED_CONSUMPTION\" REAL," + // 14: totalFeedConsumption
                "\"WEIGHT_GAIN\" REAL," + // 15: weightGain
                "\"OFFLINE\" INTEGER," + // 16: offline
                "\"IS_VERIFIED\" INTEGER);"); // 17: isVerified
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set to false, the statement fails if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAMPLING_VIEW_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SamplingViewDTO entity) {
        // Clearing the bindings is required because null fields are skipped below. Without this
        // step, a reused statement would keep the previous entity's value for that parameter
        // instead of writing NULL.
        stmt.clearBindings();

        Long activityBy = entity.getActivityBy();
        if (activityBy != null) {
            // SQLite parameters are 1-based, so each bind index is the Property ordinal plus one.
            stmt.bindLong(1, activityBy);
        }
 
        String dateOfSampling = entity.getDateOfSampling();
        if (dateOfSampling != null) {
            stmt.bindString(2, dateOfSampling);
        }
 
        Long daysOfCulture = entity.getDaysOfCulture();
        if (daysOfCulture != null) {
            stmt.bindLong(3, daysOfCulture);
        }
 
        Double estimatedBiomass = entity.getEstimatedBiomass();
        if (estimatedBiomass != null) {
            stmt.bindDouble(4, estimatedBiomass);
        }
 
        Double fcr = entity.getFcr();
        if (fcr != null) {
            stmt.bindDouble(5, fcr);
        }
 
        Long fishSurvival = entity.getFishSurvival();
        if (fishSurvival != null) {
            stmt.bindLong(6, fishSurvival);
        }
 
        Long harvestCycleId = entity.getHarvestCycleId();
        if (harvestCycleId != null) {
            stmt.bindLong(7, harvestCycleId);
        }
 
        Long mortalityRecorded = entity.getMortalityRecorded();
        if (mortalityRecorded != null) {
            stmt.bindLong(8, mortalityRecorded);
        }
 
        Long pondId = entity.getPondId();
        if (pondId != null) {
            stmt.bindLong(9, pondId);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(10, remarks);
        }
 
        String role = entity.getRole();
        if (role != null) {
            stmt.bindString(11, role);
        }
 
        Double samplingAbw = entity.getSamplingAbw();
        if (samplingAbw != null) {
            stmt.bindDouble(12, samplingAbw);
        }
 
        Long samplingId = entity.getSamplingId();
        if (samplingId != null) {
            // If samplingId is null, parameter 13 stays NULL. An INSERT then lets SQLite assign a
            // new rowid to the INTEGER PRIMARY KEY column, and updateKeyAfterInsert copies that
            // value back into the entity.
            stmt.bindLong(13, samplingId);
        }
 
        Double survivalPercentage = entity.getSurvivalPercentage();
        if (survivalPercentage != null) {
            stmt.bindDouble(14, survivalPercentage);
        }
 
        Double totalFeedConsumption = entity.getTotalFeedConsumption();
        if (totalFeedConsumption != null) {
            stmt.bindDouble(15, totalFeedConsumption);
        }
 
        Double weightGain = entity.getWeightGain();
        if (weightGain != null) {
            stmt.bindDouble(16, weightGain);
        }
 
        Long offline = entity.getOffline();
        if (offline != null) {
            stmt.bindLong(17, offline);
        }
 
        Boolean isVerified = entity.getIsVerified();
        if (isVerified != null) {
            // A Boolean is converted to 1 or 0 because the column is INTEGER. A null Boolean is
            // left unbound, so the column is stored as NULL rather than as false.
            stmt.bindLong(18, isVerified ? 1L: 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SamplingViewDTO entity) {
        // This overload mirrors the DatabaseStatement version for Android's SQLiteStatement, using
        // the same indexes and null handling. Any column change has to be made in both overloads.
        stmt.clearBindings();

        Long activityBy = entity.getActivityBy();
        if (activityBy != null) {
            stmt.bindLong(1, activityBy);
        }
 
        String dateOfSampling = entity.getDateOfSampling();
        if (dateOfSampling != null) {
            stmt.bindString(2, dateOfSampling);
        }
 
        Long daysOfCulture = entity.getDaysOfCulture();
        if (daysOfCulture != null) {
            stmt.bindLong(3, daysOfCulture);
        }
 
        Double estimatedBiomass = entity.getEstimatedBiomass();
        if (estimatedBiomass != null) {
            stmt.bindDouble(4, estimatedBiomass);
        }
 
        Double fcr = entity.getFcr();
        if (fcr != null) {
            stmt.bindDouble(5, fcr);
        }
 
        Long fishSurvival = entity.getFishSurvival();
        if (fishSurvival != null) {
            stmt.bindLong(6, fishSurvival);
        }
 
        Long harvestCycleId = entity.getHarvestCycleId();
        if (harvestCycleId != null) {
            stmt.bindLong(7, harvestCycleId);
        }
 
        Long mortalityRecorded = entity.getMortalityRecorded();
        if (mortalityRecorded != null) {
            stmt.bindLong(8, mortalityRecorded);
        }
 
        Long pondId = entity.getPondId();
        if (pondId != null) {
            stmt.bindLong(9, pondId);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(10, remarks);
        }
 
        String role = entity.getRole();
        if (role != null) {
            stmt.bindString(11, role);
        }
 
        Double samplingAbw = entity.getSamplingAbw();
        if (samplingAbw != null) {
            stmt.bindDouble(12, samplingAbw);
        }
 
        Long samplingId = entity.getSamplingId();
        if (samplingId != null) {
            stmt.bindLong(13, samplingId);
        }
 
        Double survivalPercentage = entity.getSurvivalPercentage();
        if (survivalPercentage != null) {
            stmt.bindDouble(14, survivalPercentage);
        }
 
        Double totalFeedConsumption = entity.getTotalFeedConsumption();
        if (totalFeedConsumption != null) {
            stmt.bindDouble(15, totalFeedConsumption);
        }
 
        Double weightGain = entity.getWeightGain();
        if (weightGain != null) {
            stmt.bindDouble(16, weightGain);
        }
 
        Long offline = entity.getOffline();
        if (offline != null) {
            stmt.bindLong(17, offline);
        }
 
        Boolean isVerified = entity.getIsVerified();
        if (isVerified != null) {
            stmt.bindLong(18, isVerified ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at ordinal 12, so it is read at offset + 12. The offset lets this entity's
        // columns start partway through a wider cursor, and a NULL _id yields a null key rather
        // than 0.
        return cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12);
    }    

    /** @inheritdoc */
    @Override
    public SamplingViewDTO readEntity(Cursor cursor, int offset) {
        // The constructor arguments are read in column order 0 to 17, each checked with isNull
        // first so that NULL columns become null rather than 0 or 0.0. The last column,
        // isVerified, is read as a short, and any nonzero value becomes true.
        SamplingViewDTO entity = new SamplingViewDTO(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // activityBy
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dateOfSampling
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // daysOfCulture
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // estimatedBiomass
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // fcr
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // fishSurvival
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // harvestCycleId
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // mortalityRecorded
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // pondId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // remarks
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // role
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // samplingAbw
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // samplingId
            cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13), // survivalPercentage
            cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // totalFeedConsumption
            cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15), // weightGain
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // offline
            cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0 // isVerified
        );
        // A new instance is returned on every call. The three-argument readEntity overload fills
        // an existing instance instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SamplingViewDTO entity, int offset) {
        // This overload refreshes an existing instance in place. It overwrites every field,
        // including samplingId, and sets each field to null where the column is NULL.
        entity.setActivityBy(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDateOfSampling(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDaysOfCulture(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setEstimatedBiomass(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setFcr(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setFishSurvival(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setHarvestCycleId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setMortalityRecorded(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setPondId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setRemarks(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRole(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSamplingAbw(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setSamplingId(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setSurvivalPercentage(cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13));
        entity.setTotalFeedConsumption(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        entity.setWeightGain(cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15));
        entity.setOffline(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        // Any nonzero stored value becomes true, so a row holding 2 reads back as true and is
        // written back as 1.
        entity.setIsVerified(cursor.isNull(offset + 17) ? null : cursor.getShort(offset + 17) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SamplingViewDTO entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, the rowid returned by the insert is the key
        // itself. Copying it into samplingId lets later calls to getKey and hasKey on the same
        // instance see it.
        entity.setSamplingId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SamplingViewDTO entity) {
        // This returns null for a null entity, and also for an entity whose samplingId has not
        // been set.
        if(entity != null) {
            return entity.getSamplingId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SamplingViewDTO entity) {
        // This reports false while samplingId is null, for example before an insert has assigned a
        // row id.
        return entity.getSamplingId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao to update rows of this entity and to refresh instances
        // through the in-place readEntity overload.
        return true;
    }
    
}
