/*
 * Maps PondDetailsDTO objects to and from the SQLite table POND_DETAILS_DTO for greenDAO's
 * AbstractDao base class. The base class calls bindValues to fill an insert or update statement,
 * readKey and readEntity to turn cursor rows back into objects, and updateKeyAfterInsert to store
 * the row id that SQLite generated. All of these rely on one fixed column order: a Property
 * ordinal n is column n+1 in createTable, bind index n+1 in both bindValues methods, and cursor
 * position offset+n in readKey and both readEntity methods. Every field is a nullable wrapper or
 * String, and a null field is stored as SQL NULL.
 */
package com.teldario.fishfeedfarmer.domain.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.teldario.fishfeedfarmer.db.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "POND_DETAILS_DTO", to write or read PondDetailsDTO objects.
 * */ 
public class PondDetailsDTODao extends AbstractDao<PondDetailsDTO, Long> {

    /**
     * The same table name is hard-coded inside the SQL of createTable and dropTable, so renaming
     * the table means changing all three places.
     */
    public static final String TABLENAME = "POND_DETAILS_DTO";

    /**
     * Properties of entity PondDetailsDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal sets the position used by every bind and read in this class. For example,
         * WaterLevel has ordinal 20, so it is bound at index 21 and read at cursor offset+20. Id
         * is the only property flagged as primary key, and it maps to the "_id" column rather than
         * an upper-case name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Abw = new Property(1, Double.class, "abw", false, "ABW");
        public final static Property CultureArea = new Property(2, Double.class, "cultureArea", false, "CULTURE_AREA");
        public final static Property EndDate = new Property(3, String.class, "endDate", false, "END_DATE");
        public final static Property FeedMgmtDate = new Property(4, String.class, "feedMgmtDate", false, "FEED_MGMT_DATE");
        public final static Property FiltrationSystemId = new Property(5, Long.class, "filtrationSystemId", false, "FILTRATION_SYSTEM_ID");
        public final static Property HarvestCycleId = new Property(6, Long.class, "harvestCycleId", false, "HARVEST_CYCLE_ID");
        public final static Property InitialAbw = new Property(7, Double.class, "initialAbw", false, "INITIAL_ABW");
        public final static Property PercentageBodyWeight = new Property(8, Double.class, "percentageBodyWeight", false, "PERCENTAGE_BODY_WEIGHT");
        public final static Property PondDate = new Property(9, String.class, "pondDate", false, "POND_DATE");
        public final static Property PondId = new Property(10, Long.class, "pondId", false, "POND_ID");
        public final static Property SamplingDate = new Property(11, String.class, "samplingDate", false, "SAMPLING_DATE");
        public final static Property StartDate = new Property(12, String.class, "startDate", false, "START_DATE");
        public final static Property Status = new Property(13, Long.class, "status", false, "STATUS");
        public final static Property StockingBiomass = new Property(14, Double.class, "stockingBiomass", false, "STOCKING_BIOMASS");
        public final static Property StockingDate = new Property(15, String.class, "stockingDate", false, "STOCKING_DATE");
        public final static Property StockingDensity = new Property(16, Double.class, "stockingDensity", false, "STOCKING_DENSITY");
        public final static Property TotalFeedQuantity = new Property(17, Double.class, "totalFeedQuantity", false, "TOTAL_FEED_QUANTITY");
        public final static Property TotalFryStocked = new Property(18, Double.class, "totalFryStocked", false, "TOTAL_FRY_STOCKED");
        public final static Property TotalPiecesStocked = new Property(19, Double.class, "totalPiecesStocked", false, "TOTAL_PIECES_STOCKED");
        /**
         * This is the only Integer property. It is stored as an INTEGER column, widened to long
         * when bound, and read back with getInt.
         */
        public final static Property WaterLevel = new Property(20, Integer.class, "waterLevel", false, "WATER_LEVEL");
        public final static Property WaterSourceId = new Property(21, Long.class, "waterSourceId", false, "WATER_SOURCE_ID");
        public final static Property YieldSellingPrice = new Property(22, Double.class, "yieldSellingPrice", false, "YIELD_SELLING_PRICE");
        /**
         * This is the last ordinal, 23, so there are 24 columns in total. A new column must take
         * ordinal 24 and be added to createTable, both bindValues methods and both readEntity
         * methods in the same position.
         */
        public final static Property WaterSourceType = new Property(23, String.class, "waterSourceType", false, "WATER_SOURCE_TYPE");
    }


    /**
     * Builds the DAO from the table configuration only, with no DaoSession passed to the base
     * class.
     */
    public PondDetailsDTODao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with the DaoSession that owns it, passing both to the base class.
     */
    public PondDetailsDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " keeps the concatenated SQL valid. With false,
        // SQLite reports an error if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id has a key constraint, and no column is NOT NULL, so any field may be stored as
        // NULL. With INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns an id when _id is bound as
        // NULL and does not reuse the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"POND_DETAILS_DTO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ABW\" REAL," + // 1: abw
                "\"CULTURE_AREA\" REAL," + // 2: cultureArea
                "\"END_DATE\" TEXT," + // 3: endDate
                "\"FEED_MGMT_DATE\" TEXT," + // 4: feedMgmtDate
                "\"FILTRATION_SYSTEM_ID\" INTEGER," + // 5: filtrationSystemId
                "\"HARVEST_CYCLE_ID\" INTEGER," + // 6: harvestCycleId
                "\"INITIAL_ABW\" REAL," + // 7: initialAbw
                "\"PERCENTAGE_BODY_WEIGHT\" REAL," + // 8: percentageBodyWeight
                "\"POND_DATE\" TEXT," + // 9: pondDate
                "\"POND_ID\" INTEGER," + // 10: pondId
                "\"SAMPLING_DATE\" TEXT," + // 11: samplingDate
                "\"START_DATE\" TEXT," + // 12: startDate
                "\"STATUS\" INTEGER," + // 13: status
                "\"STOCKING_BIOMASS\" REAL," + // 14: stockingBiomass
                "\"STOCKING_DATE\" TEXT," + // 15: stockingDate
                "\"STOCKING_DENSITY\" REAL," + // 16: stockingDensity
                "\"TOTAL_FEED_QUANTITY\" REAL," + // 17: totalFeedQuantity
                "\"TOTAL_FRY_STOCKED\" REAL," + // 18: totalFryStocked
                "\"TOTAL_PIECES_STOCKED\" REAL," + // 19: totalPiecesStocked
                "\"WATER_LEVEL\" INTEGER," + // 20: waterLevel
                "\"WATER_SOURCE_ID\" INTEGER," + // 21: waterSourceId
                "\"YIELD_SELLING_PRICE\" REAL," + // 22: yieldSellingPrice
                "\"WATER_SOURCE_TYPE\" TEXT);"); // 23: waterSourceType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // This deletes the table together with every stored row. With ifExists false, dropping a
        // table that is not there makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POND_DETAILS_DTO\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement with the entity's 24 fields at bind indexes 1 to 24. It
     * must stay index-for-index identical to the SQLiteStatement variant below, because both
     * describe the same row layout.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PondDetailsDTO entity) {
        // Null fields are skipped rather than bound, so a statement reused for a second entity
        // would keep the earlier entity's values at those indexes. Clearing first makes every
        // skipped index bind as NULL.
        stmt.clearBindings();
 
        // A null id leaves index 1 as NULL, so SQLite generates the key on insert. A set id writes
        // exactly that key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Double abw = entity.getAbw();
        if (abw != null) {
            stmt.bindDouble(2, abw);
        }
 
        Double cultureArea = entity.getCultureArea();
        if (cultureArea != null) {
            stmt.bindDouble(3, cultureArea);
        }
 
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(4, endDate);
        }
 
        String feedMgmtDate = entity.getFeedMgmtDate();
        if (feedMgmtDate != null) {
            stmt.bindString(5, feedMgmtDate);
        }
 
        Long filtrationSystemId = entity.getFiltrationSystemId();
        if (filtrationSystemId != null) {
            stmt.bindLong(6, filtrationSystemId);
        }
 
        Long harvestCycleId = entity.getHarvestCycleId();
        if (harvestCycleId != null) {
            stmt.bindLong(7, harvestCycleId);
        }
 
        Double initialAbw = entity.getInitialAbw();
        if (initialAbw != null) {
            stmt.bindDouble(8, initialAbw);
        }
 
        Double percentageBodyWeight = entity.getPercentageBodyWeight();
        if (percentageBodyWeight != null) {
            stmt.bindDouble(9, percentageBodyWeight);
        }
 
        String pondDate = entity.getPondDate();
        if (pondDate != null) {
            stmt.bindString(10, pondDate);
        }
 
        Long pondId = entity.getPondId();
        if (pondId != null) {
            stmt.bindLong(11, pondId);
        }
 
        String samplingDate = entity.getSamplingDate();
        if (samplingDate != null) {
            stmt.bindString(12, samplingDate);
        }
 
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(13, startDate);
        }
 
        Long status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(14, status);
        }
 
        Double stockingBiomass = entity.getStockingBiomass();
        if (stockingBiomass != null) {
            stmt.bindDouble(15, stockingBiomass);
        }
 
        String stockingDate = entity.getStockingDate();
        if (stockingDate != null) {
            stmt.bindString(16, stockingDate);
        }
 
        Double stockingDensity = entity.getStockingDensity();
        if (stockingDensity != null) {
            stmt.bindDouble(17, stockingDensity);
        }
 
        Double totalFeedQuantity = entity.getTotalFeedQuantity();
        if (totalFeedQuantity != null) {
            stmt.bindDouble(18, totalFeedQuantity);
        }
 
        Double totalFryStocked = entity.getTotalFryStocked();
        if (totalFryStocked != null) {
            stmt.bindDouble(19, totalFryStocked);
        }
 
        Double totalPiecesStocked = entity.getTotalPiecesStocked();
        if (totalPiecesStocked != null) {
            stmt.bindDouble(20, totalPiecesStocked);
        }
 
        // The Integer is unboxed and widened to long, because the statement has no int binder. The
        // same holds in the SQLiteStatement variant.
        Integer waterLevel = entity.getWaterLevel();
        if (waterLevel != null) {
            stmt.bindLong(21, waterLevel);
        }
 
        Long waterSourceId = entity.getWaterSourceId();
        if (waterSourceId != null) {
            stmt.bindLong(22, waterSourceId);
        }
 
        Double yieldSellingPrice = entity.getYieldSellingPrice();
        if (yieldSellingPrice != null) {
            stmt.bindDouble(23, yieldSellingPrice);
        }
 
        String waterSourceType = entity.getWaterSourceType();
        if (waterSourceType != null) {
            // Index 24 is the last placeholder and matches the 24th column, WATER_SOURCE_TYPE.
            stmt.bindString(24, waterSourceType);
        }
    }

    /**
     * This is the same binding as the DatabaseStatement variant, written for Android's native
     * SQLiteStatement. Any change to the index order must be made in both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PondDetailsDTO entity) {
        // As above, clearing first turns every skipped null field into SQL NULL instead of a stale
        // value left from an earlier bind.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Double abw = entity.getAbw();
        if (abw != null) {
            stmt.bindDouble(2, abw);
        }
 
        Double cultureArea = entity.getCultureArea();
        if (cultureArea != null) {
            stmt.bindDouble(3, cultureArea);
        }
 
        String endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindString(4, endDate);
        }
 
        String feedMgmtDate = entity.getFeedMgmtDate();
        if (feedMgmtDate != null) {
            stmt.bindString(5, feedMgmtDate);
        }
 
        Long filtrationSystemId = entity.getFiltrationSystemId();
        if (filtrationSystemId != null) {
            stmt.bindLong(6, filtrationSystemId);
        }
 
        Long harvestCycleId = entity.getHarvestCycleId();
        if (harvestCycleId != null) {
            stmt.bindLong(7, harvestCycleId);
        }
 
        Double initialAbw = entity.getInitialAbw();
        if (initialAbw != null) {
            stmt.bindDouble(8, initialAbw);
        }
 
        Double percentageBodyWeight = entity.getPercentageBodyWeight();
        if (percentageBodyWeight != null) {
            stmt.bindDouble(9, percentageBodyWeight);
        }
 
        String pondDate = entity.getPondDate();
        if (pondDate != null) {
            stmt.bindString(10, pondDate);
        }
 
        Long pondId = entity.getPondId();
        if (pondId != null) {
            stmt.bindLong(11, pondId);
        }
 
        String samplingDate = entity.getSamplingDate();
        if (samplingDate != null) {
            stmt.bindString(12, samplingDate);
        }
 
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(13, startDate);
        }
 
        Long status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(14, status);
        }
 
        Double stockingBiomass = entity.getStockingBiomass();
        if (stockingBiomass != null) {
            stmt.bindDouble(15, stockingBiomass);
        }
 
        String stockingDate = entity.getStockingDate();
        if (stockingDate != null) {
            stmt.bindString(16, stockingDate);
        }
 
        Double stockingDensity = entity.getStockingDensity();
        if (stockingDensity != null) {
            stmt.bindDouble(17, stockingDensity);
        }
 
        Double totalFeedQuantity = entity.getTotalFeedQuantity();
        if (totalFeedQuantity != null) {
            stmt.bindDouble(18, totalFeedQuantity);
        }
 
        Double totalFryStocked = entity.getTotalFryStocked();
        if (totalFryStocked != null) {
            stmt.bindDouble(19, totalFryStocked);
        }
 
        Double totalPiecesStocked = entity.getTotalPiecesStocked();
        if (totalPiecesStocked != null) {
            stmt.bindDouble(20, totalPiecesStocked);
        }
 
        Integer waterLevel = entity.getWaterLevel();
        if (waterLevel != null) {
            stmt.bindLong(21, waterLevel);
        }
 
        Long waterSourceId = entity.getWaterSourceId();
        if (waterSourceId != null) {
            stmt.bindLong(22, waterSourceId);
        }
 
        Double yieldSellingPrice = entity.getYieldSellingPrice();
        if (yieldSellingPrice != null) {
            stmt.bindDouble(23, yieldSellingPrice);
        }
 
        String waterSourceType = entity.getWaterSourceType();
        if (waterSourceType != null) {
            stmt.bindString(24, waterSourceType);
        }
    }

    /**
     * Reads only the id column, at offset. The offset lets this entity's columns start part-way
     * through a wider cursor row. A NULL id comes back as null rather than a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    

    @Override
    public PondDetailsDTO readEntity(Cursor cursor, int offset) {
        // The constructor arguments are passed in column order, offset+0 through offset+23, so
        // they must match the parameter order of PondDetailsDTO's full constructor. Checking
        // isNull first keeps a SQL NULL as a Java null instead of depending on what the typed
        // getter returns for NULL.
        PondDetailsDTO entity = new PondDetailsDTO(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1), // abw
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // cultureArea
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // endDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // feedMgmtDate
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // filtrationSystemId
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // harvestCycleId
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // initialAbw
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // percentageBodyWeight
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // pondDate
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // pondId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // samplingDate
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // startDate
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // status
            cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // stockingBiomass
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // stockingDate
            cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16), // stockingDensity
            cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17), // totalFeedQuantity
            cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18), // totalFryStocked
            cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19), // totalPiecesStocked
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // waterLevel
            cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21), // waterSourceId
            cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22), // yieldSellingPrice
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // waterSourceType
        );
        // A new object is built for every row read, so two reads of the same row give two separate
        // instances.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PondDetailsDTO entity, int offset) {
        // Overwrites every field of an existing entity, id included, from the row at offset. A
        // column that is NULL in the row sets the matching field to null rather than leaving the
        // old value in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAbw(cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1));
        entity.setCultureArea(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setEndDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFeedMgmtDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFiltrationSystemId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setHarvestCycleId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setInitialAbw(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setPercentageBodyWeight(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setPondDate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPondId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setSamplingDate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setStartDate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setStatus(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setStockingBiomass(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        entity.setStockingDate(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setStockingDensity(cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16));
        entity.setTotalFeedQuantity(cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17));
        entity.setTotalFryStocked(cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18));
        entity.setTotalPiecesStocked(cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19));
        // getInt matches the Integer setter for waterLevel, the same choice made in the
        // constructor-based readEntity.
        entity.setWaterLevel(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setWaterSourceId(cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21));
        entity.setYieldSellingPrice(cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22));
        entity.setWaterSourceType(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
     }
    
    /**
     * The base class passes in the row id that SQLite returned for the insert. Storing it on the
     * entity lets later update, delete or getKey calls find the same row.
     */
    @Override
    protected final Long updateKeyAfterInsert(PondDetailsDTO entity, long rowId) {
        // After this, hasKey on the same entity returns true. An entity inserted with a null id
        // therefore carries its generated id from then on.
        entity.setId(rowId);
        // The primitive rowId is boxed to Long to match the key type declared for AbstractDao.
        return rowId;
    }
    
    @Override
    public Long getKey(PondDetailsDTO entity) {
        // A null entity returns null instead of throwing. A saved entity returns its id, and an
        // unsaved one returns its null id.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override 
    public boolean hasKey(PondDetailsDTO entity) {
        // The caller must pass a non-null entity, because getId is called without a null check.
        // The result is false only for an entity whose id has not yet been assigned.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that this entity can be changed in place through
        // setters, which is how the setter-based readEntity and updateKeyAfterInsert work.
        return true;
    }
    
}
