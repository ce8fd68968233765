/*
 * Stores SaveFeedDetailsOfflineDTO entities in one SQLite table through greenDAO, which calls
 * these hooks to create or drop the table, to bind an entity's fields into insert and update
 * statements, and to rebuild entities from query cursors. Four things must agree on column order:
 * the Property ordinals, the CREATE TABLE column list, the bind parameter indexes, and the cursor
 * offsets. Each bind index is the ordinal plus one, and each cursor position is the ordinal added
 * to the caller's offset. The Long primary key is assigned by SQLite on insert and copied back
 * into the entity afterwards.
 */
package com.teldario.fishfeedfarmer.domain.model.FeedMgntOfflineDTOs;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.teldario.fishfeedfarmer.db.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SAVE_FEED_DETAILS_OFFLINE_DTO".
*/
public class SaveFeedDetailsOfflineDTODao extends AbstractDao<SaveFeedDetailsOfflineDTO, Long> {

    /**
     * Same name that createTable and dropTable quote in their SQL, so a rename has to change all
     * three.
     */
    public static final String TABLENAME = "SAVE_FEED_DETAILS_OFFLINE_DTO";

    /**
     * Properties of entity SaveFeedDetailsOfflineDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * The only property flagged as primary key; its column is "_id", while every other
         * property uses an upper-case column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ActionTaken = new Property(1, String.class, "actionTaken", false, "ACTION_TAKEN");
        public final static Property ActivityBy = new Property(2, Long.class, "activityBy", false, "ACTIVITY_BY");
        public final static Property ActivityDate = new Property(3, String.class, "activityDate", false, "ACTIVITY_DATE");
        public final static Property AverageBiomassWeight = new Property(4, Double.class, "averageBiomassWeight", false, "AVERAGE_BIOMASS_WEIGHT");
        public final static Property CumulativeQuantity = new Property(5, Double.class, "cumulativeQuantity", false, "CUMULATIVE_QUANTITY");
        public final static Property DaysOfCulture = new Property(6, Double.class, "daysOfCulture", false, "DAYS_OF_CULTURE");
        public final static Property FmGoId = new Property(7, Long.class, "fmGoId", false, "FM_GO_ID");
        public final static Property HarvestCycleId = new Property(8, Long.class, "harvestCycleId", false, "HARVEST_CYCLE_ID");
        public final static Property EntityCount = new Property(9, Long.class, "entityCount", false, "ENTITY_COUNT");
        public final static Property Offline = new Property(10, Long.class, "offline", false, "OFFLINE");
        public final static Property PondId = new Property(11, Long.class, "pondId", false, "POND_ID");
        public final static Property Remark = new Property(12, String.class, "remark", false, "REMARK");
        public final static Property Role = new Property(13, String.class, "role", false, "ROLE");
        public final static Property TotalFeedQuantity = new Property(14, Double.class, "totalFeedQuantity", false, "TOTAL_FEED_QUANTITY");
        /**
         * Boolean column, stored as INTEGER 1 or 0 because SQLite has no boolean type.
         */
        public final static Property IsVerified = new Property(15, Boolean.class, "isVerified", false, "IS_VERIFIED");
    }

    /**
     * Builds the DAO without a DaoSession and hands the config straight to AbstractDao.
     */
    public SaveFeedDetailsOfflineDTODao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also passes the owning DaoSession to AbstractDao.
     */
    public SaveFeedDetailsOfflineDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, running this against a database that already has the table
        // does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here fixes each column's position, which the Property ordinals, bind
        // indexes and cursor offsets below rely on; _id is AUTOINCREMENT, so a row inserted with
        // no id gets a fresh key.
        db.execSQL("CREATE TABLE " + constraint + "\"SAVE_FEED_DETAILS_OFFLINE_DTO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACTION_TAKEN\" TEXT," + // 1: actionTaken
                "\"ACTIVITY_BY\" INTEGER," + // 2: activityBy
                "\"ACTIVITY_DATE\" TEXT," + // 3: activityDate
                "\"AVERAGE_BIOMASS_WEIGHT\" REAL," + // 4: averageBiomassWeight
                "\"CUMULATIVE_QUANTITY\" REAL," + // 5: cumulativeQuantity
                "\"DAYS_OF_CULTURE\" REAL," + // 6: daysOfCulture
                "\"FM_GO_ID\" INTEGER," + // 7: fmGoId
                "\"HARVEST_CYCLE_ID\" INTEGER," + // 8: harvestCycleId
                "\"ENTITY_COUNT\" INTEGER," + // 9: entityCount
                "\"OFFLINE\" INTEGER," + // 10: offline
                "\"POND_ID\" INTEGER," + // 11: pondId
                "\"REMARK\" TEXT," + // 12: remark
                "\"ROLE\" TEXT," + // 13: role
                "\"TOTAL_FEED_QUANTITY\" REAL," + // 14: totalFeedQuantity
                "\"IS_VERIFIED\" INTEGER);"); // 15: isVerified
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAVE_FEED_DETAILS_OFFLINE_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SaveFeedDetailsOfflineDTO entity) {
        // Null fields below are skipped rather than bound, so clearing first makes them NULL;
        // without it a reused statement would keep the previous entity's values in those slots.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // SQLite parameters are 1-based, so index = ordinal + 1, e.g. id (ordinal 0) goes to 1
            // and actionTaken (ordinal 1) to 2; a null id leaves parameter 1 NULL so the table
            // assigns the key.
            stmt.bindLong(1, id);
        }
 
        String actionTaken = entity.getActionTaken();
        if (actionTaken != null) {
            stmt.bindString(2, actionTaken);
        }
 
        Long activityBy = entity.getActivityBy();
        if (activityBy != null) {
            stmt.bindLong(3, activityBy);
        }
 
        String activityDate = entity.getActivityDate();
        if (activityDate != null) {
            stmt.bindString(4, activityDate);
        }
 
        Double averageBiomassWeight = entity.getAverageBiomassWeight();
        if (averageBiomassWeight != null) {
            stmt.bindDouble(5, averageBiomassWeight);
        }
 
        Double cumulativeQuantity = entity.getCumulativeQuantity();
        if (cumulativeQuantity != null) {
            stmt.bindDouble(6, cumulativeQuantity);
        }
 
        Double daysOfCulture = entity.getDaysOfCulture();
        if (daysOfCulture != null) {
            stmt.bindDouble(7, daysOfCulture);
        }
 
        Long fmGoId = entity.getFmGoId();
        if (fmGoId != null) {
            stmt.bindLong(8, fmGoId);
        }
 
        Long harvestCycleId = entity.getHarvestCycleId();
        if (harvestCycleId != null) {
            stmt.bindLong(9, harvestCycleId);
        }
 
        Long entityCount = entity.getEntityCount();
        if (entityCount != null) {
            stmt.bindLong(10, entityCount);
        }
 
        Long offline = entity.getOffline();
        if (offline != null) {
            stmt.bindLong(11, offline);
        }
 
        Long pondId = entity.getPondId();
        if (pondId != null) {
            stmt.bindLong(12, pondId);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(13, remark);
        }
 
        String role = entity.getRole();
        if (role != null) {
            stmt.bindString(14, role);
        }
 
        Double totalFeedQuantity = entity.getTotalFeedQuantity();
        if (totalFeedQuantity != null) {
            stmt.bindDouble(15, totalFeedQuantity);
        }
 
        Boolean isVerified = entity.getIsVerified();
        if (isVerified != null) {
            // Maps the Boolean to 1 or 0, e.g. true binds 1L; null leaves the column NULL, which
            // readEntity turns back into null.
            stmt.bindLong(16, isVerified ? 1L: 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SaveFeedDetailsOfflineDTO entity) {
        // Same binding as the DatabaseStatement overload, for the Android SQLiteStatement type;
        // any change to one must be copied to the other or the two paths would write different
        // rows.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String actionTaken = entity.getActionTaken();
        if (actionTaken != null) {
            stmt.bindString(2, actionTaken);
        }
 
        Long activityBy = entity.getActivityBy();
        if (activityBy != null) {
            stmt.bindLong(3, activityBy);
        }
 
        String activityDate = entity.getActivityDate();
        if (activityDate != null) {
            stmt.bindString(4, activityDate);
        }
 
        Double averageBiomassWeight = entity.getAverageBiomassWeight();
        if (averageBiomassWeight != null) {
            stmt.bindDouble(5, averageBiomassWeight);
        }
 
        Double cumulativeQuantity = entity.getCumulativeQuantity();
        if (cumulativeQuantity != null) {
            stmt.bindDouble(6, cumulativeQuantity);
        }
 
        Double daysOfCulture = entity.getDaysOfCulture();
        if (daysOfCulture != null) {
            stmt.bindDouble(7, daysOfCulture);
        }
 
        Long fmGoId = entity.getFmGoId();
        if (fmGoId != null) {
            stmt.bindLong(8, fmGoId);
        }
 
        Long harvestCycleId = entity.getHarvestCycleId();
        if (harvestCycleId != null) {
            stmt.bindLong(9, harvestCycleId);
        }
 
        Long entityCount = entity.getEntityCount();
        if (entityCount != null) {
            stmt.bindLong(10, entityCount);
        }
 
        Long offline = entity.getOffline();
        if (offline != null) {
            stmt.bindLong(11, offline);
        }
 
        Long pondId = entity.getPondId();
        if (pondId != null) {
            stmt.bindLong(12, pondId);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(13, remark);
        }
 
        String role = entity.getRole();
        if (role != null) {
            stmt.bindString(14, role);
        }
 
        Double totalFeedQuantity = entity.getTotalFeedQuantity();
        if (totalFeedQuantity != null) {
            stmt.bindDouble(15, totalFeedQuantity);
        }
 
        Boolean isVerified = entity.getIsVerified();
        if (isVerified != null) {
            stmt.bindLong(16, isVerified ? 1L: 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0, so a query with other columns in front of this entity's can
        // still read it; a NULL key gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SaveFeedDetailsOfflineDTO readEntity(Cursor cursor, int offset) {
        // Arguments are given in column order to the entity's all-fields constructor, and each
        // isNull check keeps a NULL column as null instead of letting getLong or getDouble return
        // 0.
        SaveFeedDetailsOfflineDTO entity = new SaveFeedDetailsOfflineDTO(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // actionTaken
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // activityBy
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // activityDate
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // averageBiomassWeight
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // cumulativeQuantity
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // daysOfCulture
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // fmGoId
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // harvestCycleId
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // entityCount
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // offline
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // pondId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // remark
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // role
            cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // totalFeedQuantity
            cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0 // isVerified
        );
        // The returned entity is new; the overload below fills an existing instance instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SaveFeedDetailsOfflineDTO entity, int offset) {
        // Overwrites every field of the given entity from the row, including setting fields to
        // null where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setActionTaken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setActivityBy(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setActivityDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAverageBiomassWeight(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setCumulativeQuantity(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setDaysOfCulture(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setFmGoId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setHarvestCycleId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setEntityCount(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setOffline(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setPondId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setRemark(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRole(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTotalFeedQuantity(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        // Any nonzero stored value reads as true, e.g. 1 gives true and 0 gives false.
        entity.setIsVerified(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SaveFeedDetailsOfflineDTO entity, long rowId) {
        // rowId is the key SQLite picked for the new row; writing it back means a later update or
        // delete of the same object finds that row, e.g. an insert returning 7 sets the id to 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SaveFeedDetailsOfflineDTO entity) {
        // Returns null both for a null entity and for an entity whose id is still unset.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SaveFeedDetailsOfflineDTO entity) {
        // Unlike getKey, this dereferences the entity with no null check, so callers must pass a
        // non-null entity; an unset id counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates on these entities, which go through bindValues
        // above.
        return true;
    }
    
}
