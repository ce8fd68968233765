/*
 * Maps CummQtyDTO objects to rows of the CUMM_QTY_DTO SQLite table through greenDAO's AbstractDao,
 * using pondId as the Long key in the _id column and cummQty as a REAL column. The static methods
 * create and drop the table. bindValues writes the two fields into statement parameters 1 and 2,
 * and readKey and readEntity read cursor columns offset+0 and offset+1 back. That shared order,
 * which matches the Property ordinals, must be kept in every method.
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

public class CummQtyDTODao extends AbstractDao<CummQtyDTO, Long> {

    public static final String TABLENAME = "CUMM_QTY_DTO";

    /**
     * Properties of entity CummQtyDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Because pondId is the primary key, the table holds at most one row for each pond id.
         */
        public final static Property PondId = new Property(0, Long.class, "pondId", true, "_id");
        public final static Property CummQty = new Property(1, Double.class, "cummQty", false, "CUMM_QTY");
    };


    public CummQtyDTODao(DaoConfig config) {
        super(config);
    }
    
    public CummQtyDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CUMM_QTY is REAL, matching the Double written with bindDouble and read back with
        // getDouble.
        db.execSQL("CREATE TABLE " + constraint + "\"CUMM_QTY_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: pondId
                "\"CUMM_QTY\" REAL);"); // 1: cummQty
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUMM_QTY_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CummQtyDTO entity) {
        // Clearing resets both parameters to NULL, so skipping a null field stores NULL. For
        // example, pondId 4 with a null cummQty binds 1=4 and 2=NULL.
        stmt.clearBindings();
 
        Long pondId = entity.getPondId();
        if (pondId != null) {
            stmt.bindLong(1, pondId);
        }
 
        Double cummQty = entity.getCummQty();
        if (cummQty != null) {
            stmt.bindDouble(2, cummQty);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CummQtyDTO entity) {
        stmt.clearBindings();
 
        Long pondId = entity.getPondId();
        if (pondId != null) {
            stmt.bindLong(1, pondId);
        }
 
        Double cummQty = entity.getCummQty();
        if (cummQty != null) {
            stmt.bindDouble(2, cummQty);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor, so with offset 2 the key comes
        // from column 2.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CummQtyDTO readEntity(Cursor cursor, int offset) {
        // A NULL column becomes a null wrapper value, not 0, because isNull is checked before each
        // getLong or getDouble.
        CummQtyDTO entity = new CummQtyDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // pondId
            cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1) // cummQty
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CummQtyDTO entity, int offset) {
        entity.setPondId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCummQty(cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CummQtyDTO entity, long rowId) {
        // The rowid SQLite assigned is the _id column, so it becomes the entity's pondId once the
        // insert is done.
        entity.setPondId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CummQtyDTO entity) {
        if(entity != null) {
            return entity.getPondId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CummQtyDTO entity) {
        // Dereferences the entity, so unlike getKey it requires a non-null argument.
        return entity.getPondId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
