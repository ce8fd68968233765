/*
 * Persists WaterIndicatorDTO objects in one SQLite table through greenDAO's AbstractDao, keyed by
 * the Long id. The Properties ordinals, the column order in createTable, the bind indexes in both
 * bindValues overloads, and the cursor offsets in readKey and both readEntity methods all use one
 * numbering, with id at 0 through toleranceUpperMinRange at 9. greenDAO drives the flow:
 * bindValues feeds insert and update statements, readEntity builds objects from query cursors, and
 * updateKeyAfterInsert writes the new row id back into the entity.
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
 * DAO for table "WATER_INDICATOR_DTO".
*/
public class WaterIndicatorDTODao extends AbstractDao<WaterIndicatorDTO, Long> {

    /**
     * Table name used by greenDAO for generated SQL; it must match the quoted name in createTable
     * and dropTable.
     */
    public static final String TABLENAME = "WATER_INDICATOR_DTO";

    /**
     * Properties of entity WaterIndicatorDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position: bind index is ordinal plus one, and cursor column
         * is offset plus ordinal. For example, Parameter has ordinal 2, binds at 3 and is read at
         * offset + 2. Only Id is flagged as primary key and maps to "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Water_quality_parameter_id = new Property(1, Long.class, "water_quality_parameter_id", false, "WATER_QUALITY_PARAMETER_ID");
        public final static Property Parameter = new Property(2, String.class, "parameter", false, "PARAMETER");
        public final static Property IdealMaxRange = new Property(3, Double.class, "idealMaxRange", false, "IDEAL_MAX_RANGE");
        public final static Property IndicatorValue = new Property(4, Double.class, "indicatorValue", false, "INDICATOR_VALUE");
        public final static Property IdealMinRange = new Property(5, Double.class, "idealMinRange", false, "IDEAL_MIN_RANGE");
        public final static Property ToleranceLowerMaxRange = new Property(6, Double.class, "toleranceLowerMaxRange", false, "TOLERANCE_LOWER_MAX_RANGE");
        public final static Property ToleranceLowerMinRange = new Property(7, Double.class, "toleranceLowerMinRange", false, "TOLERANCE_LOWER_MIN_RANGE");
        public final static Property ToleranceUpperMaxRange = new Property(8, Double.class, "toleranceUpperMaxRange", false, "TOLERANCE_UPPER_MAX_RANGE");
        public final static Property ToleranceUpperMinRange = new Property(9, Double.class, "toleranceUpperMinRange", false, "TOLERANCE_UPPER_MIN_RANGE");
    }


    public WaterIndicatorDTODao(DaoConfig config) {
        super(config);
    }
    
    public WaterIndicatorDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating an existing table is a no-op instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY aliases SQLite's rowid, so an inserted row with a NULL id
        // receives the next row id. AUTOINCREMENT stops ids of deleted rows from being reused. All
        // other columns allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"WATER_INDICATOR_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"WATER_QUALITY_PARAMETER_ID\" INTEGER," + // 1: water_quality_parameter_id
                "\"PARAMETER\" TEXT," + // 2: parameter
                "\"IDEAL_MAX_RANGE\" REAL," + // 3: idealMaxRange
                "\"INDICATOR_VALUE\" REAL," + // 4: indicatorValue
                "\"IDEAL_MIN_RANGE\" REAL," + // 5: idealMinRange
                "\"TOLERANCE_LOWER_MAX_RANGE\" REAL," + // 6: toleranceLowerMaxRange
                "\"TOLERANCE_LOWER_MIN_RANGE\" REAL," + // 7: toleranceLowerMinRange
                "\"TOLERANCE_UPPER_MAX_RANGE\" REAL," + // 8: toleranceUpperMaxRange
                "\"TOLERANCE_UPPER_MIN_RANGE\" REAL);"); // 9: toleranceUpperMinRange
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WATER_INDICATOR_DTO\"";
        db.execSQL(sql);
    }

    /**
     * Binds the entity's fields to an insert or update statement using one-based indexes, which
     * are the Properties ordinals plus one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, WaterIndicatorDTO entity) {
        // The statement is reused across entities, and null fields below are skipped rather than
        // bound. Clearing first makes those skipped parameters NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // When id is null, parameter 1 stays NULL, so SQLite assigns the row id on insert.
            stmt.bindLong(1, id);
        }
 
        Long water_quality_parameter_id = entity.getWater_quality_parameter_id();
        if (water_quality_parameter_id != null) {
            stmt.bindLong(2, water_quality_parameter_id);
        }
 
        String parameter = entity.getParameter();
        if (parameter != null) {
            stmt.bindString(3, parameter);
        }
 
        Double idealMaxRange = entity.getIdealMaxRange();
        if (idealMaxRange != null) {
            stmt.bindDouble(4, idealMaxRange);
        }
 
        Double indicatorValue = entity.getIndicatorValue();
        if (indicatorValue != null) {
            stmt.bindDouble(5, indicatorValue);
        }
 
        Double idealMinRange = entity.getIdealMinRange();
        if (idealMinRange != null) {
            stmt.bindDouble(6, idealMinRange);
        }
 
        Double toleranceLowerMaxRange = entity.getToleranceLowerMaxRange();
        if (toleranceLowerMaxRange != null) {
            stmt.bindDouble(7, toleranceLowerMaxRange);
        }
 
        Double toleranceLowerMinRange = entity.getToleranceLowerMinRange();
        if (toleranceLowerMinRange != null) {
            stmt.bindDouble(8, toleranceLowerMinRange);
        }
 
        Double toleranceUpperMaxRange = entity.getToleranceUpperMaxRange();
        if (toleranceUpperMaxRange != null) {
            stmt.bindDouble(9, toleranceUpperMaxRange);
        }
 
        Double toleranceUpperMinRange = entity.getToleranceUpperMinRange();
        if (toleranceUpperMinRange != null) {
            stmt.bindDouble(10, toleranceUpperMinRange);
        }
    }

    /**
     * Same bindings for a raw Android SQLiteStatement. Any change to columns or indexes must be
     * made in both overloads identically.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WaterIndicatorDTO entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long water_quality_parameter_id = entity.getWater_quality_parameter_id();
        if (water_quality_parameter_id != null) {
            stmt.bindLong(2, water_quality_parameter_id);
        }
 
        String parameter = entity.getParameter();
        if (parameter != null) {
            stmt.bindString(3, parameter);
        }
 
        Double idealMaxRange = entity.getIdealMaxRange();
        if (idealMaxRange != null) {
            stmt.bindDouble(4, idealMaxRange);
        }
 
        Double indicatorValue = entity.getIndicatorValue();
        if (indicatorValue != null) {
            stmt.bindDouble(5, indicatorValue);
        }
 
        Double idealMinRange = entity.getIdealMinRange();
        if (idealMinRange != null) {
            stmt.bindDouble(6, idealMinRange);
        }
 
        Double toleranceLowerMaxRange = entity.getToleranceLowerMaxRange();
        if (toleranceLowerMaxRange != null) {
            stmt.bindDouble(7, toleranceLowerMaxRange);
        }
 
        Double toleranceLowerMinRange = entity.getToleranceLowerMinRange();
        if (toleranceLowerMinRange != null) {
            stmt.bindDouble(8, toleranceLowerMinRange);
        }
 
        Double toleranceUpperMaxRange = entity.getToleranceUpperMaxRange();
        if (toleranceUpperMaxRange != null) {
            stmt.bindDouble(9, toleranceUpperMaxRange);
        }
 
        Double toleranceUpperMinRange = entity.getToleranceUpperMinRange();
        if (toleranceUpperMinRange != null) {
            stmt.bindDouble(10, toleranceUpperMinRange);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 from offset. A NULL there returns null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WaterIndicatorDTO readEntity(Cursor cursor, int offset) {
        // Here offset is the cursor column where this entity's columns begin. With offset 0,
        // column 4 is INDICATOR_VALUE, and with offset 3 it would be column 7. Each column is
        // checked with isNull first, so NULL stays null rather than being read as a number.
        WaterIndicatorDTO entity = new WaterIndicatorDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // water_quality_parameter_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // parameter
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // idealMaxRange
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // indicatorValue
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // idealMinRange
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // toleranceLowerMaxRange
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // toleranceLowerMinRange
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // toleranceUpperMaxRange
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9) // toleranceUpperMinRange
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WaterIndicatorDTO entity, int offset) {
        // Refills an existing instance and overwrites every field, including setting fields to
        // null where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWater_quality_parameter_id(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setParameter(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIdealMaxRange(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setIndicatorValue(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setIdealMinRange(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setToleranceLowerMaxRange(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setToleranceLowerMinRange(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setToleranceUpperMaxRange(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setToleranceUpperMinRange(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(WaterIndicatorDTO entity, long rowId) {
        // rowId is the value of the _id column because of the rowid alias. Storing it lets later
        // updates and deletes find the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WaterIndicatorDTO entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(WaterIndicatorDTO entity) {
        // Unlike getKey, this dereferences entity directly, so the argument must not be null. An
        // entity that was never inserted and has a null id reports no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run update operations on this entity type.
        return true;
    }
    
}
