/*
 * Maps BrandSkuInnerDTO to the BRAND_SKU_INNER_DTO SQLite table with greenDAO. Properties
 * ordinals, createTable columns, the bind positions in both bindValues overloads and the cursor
 * indexes in both readEntity methods follow one order, from id at 0 to quantity at 7, with bind
 * positions one higher. A field change must be made in all five places. When an entity with a null
 * id is inserted, SQLite assigns a key, and updateKeyAfterInsert writes it back into the entity.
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

/** 
 * DAO for table "BRAND_SKU_INNER_DTO".
*/
public class BrandSkuInnerDTODao extends AbstractDao<BrandSkuInnerDTO, Long> {

    public static final String TABLENAME = "BRAND_SKU_INNER_DTO";

    /**
     * Properties of entity BrandSkuInnerDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag makes id the primary key, stored in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CheckTime = new Property(1, String.class, "checkTime", false, "CHECK_TIME");
        public final static Property EntityCount = new Property(2, Long.class, "entityCount", false, "ENTITY_COUNT");
        public final static Property FeedBrandId = new Property(3, Long.class, "feedBrandId", false, "FEED_BRAND_ID");
        public final static Property FeedSize = new Property(4, String.class, "feedSize", false, "FEED_SIZE");
        public final static Property FmGoId = new Property(5, Long.class, "fmGoId", false, "FM_GO_ID");
        public final static Property GoBfId = new Property(6, Long.class, "goBfId", false, "GO_BF_ID");
        /**
         * The Double field maps to a REAL column and binds with bindDouble; the Long fields are
         * INTEGER columns bound with bindLong.
         */
        public final static Property Quantity = new Property(7, Double.class, "quantity", false, "QUANTITY");
    }


    public BrandSkuInnerDTODao(DaoConfig config) {
        super(config);
    }
    
    public BrandSkuInnerDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT stops SQLite from ever reusing an id, even after the row with the largest
        // id is deleted, unlike the plain INTEGER PRIMARY KEY in ActionFMTakenDTODao.
        db.execSQL("CREATE TABLE " + constraint + "\"BRAND_SKU_INNER_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHECK_TIME\" TEXT," + // 1: checkTime
                "\"ENTITY_COUNT\" INTEGER," + // 2: entityCount
                "\"FEED_BRAND_ID\" INTEGER," + // 3: feedBrandId
                "\"FEED_SIZE\" TEXT," + // 4: feedSize
                "\"FM_GO_ID\" INTEGER," + // 5: fmGoId
                "\"GO_BF_ID\" INTEGER," + // 6: goBfId
                "\"QUANTITY\" REAL);"); // 7: quantity
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BRAND_SKU_INNER_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BrandSkuInnerDTO entity) {
        // Clears bindings left from this statement's last use, so each null field skipped below is
        // stored as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id is skipped, which leaves _id NULL so SQLite assigns the next value; a set
            // id is stored as given.
            stmt.bindLong(1, id);
        }
 
        String checkTime = entity.getCheckTime();
        if (checkTime != null) {
            stmt.bindString(2, checkTime);
        }
 
        Long entityCount = entity.getEntityCount();
        if (entityCount != null) {
            stmt.bindLong(3, entityCount);
        }
 
        Long feedBrandId = entity.getFeedBrandId();
        if (feedBrandId != null) {
            stmt.bindLong(4, feedBrandId);
        }
 
        String feedSize = entity.getFeedSize();
        if (feedSize != null) {
            stmt.bindString(5, feedSize);
        }
 
        Long fmGoId = entity.getFmGoId();
        if (fmGoId != null) {
            stmt.bindLong(6, fmGoId);
        }
 
        Long goBfId = entity.getGoBfId();
        if (goBfId != null) {
            stmt.bindLong(7, goBfId);
        }
 
        Double quantity = entity.getQuantity();
        if (quantity != null) {
            // For example, a quantity of 12.5 binds 12.5 at position 8, while a null quantity
            // stays unbound and reads back as null.
            stmt.bindDouble(8, quantity);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BrandSkuInnerDTO entity) {
        // Does the same binding as the DatabaseStatement overload, for Android's SQLiteStatement;
        // the two must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String checkTime = entity.getCheckTime();
        if (checkTime != null) {
            stmt.bindString(2, checkTime);
        }
 
        Long entityCount = entity.getEntityCount();
        if (entityCount != null) {
            stmt.bindLong(3, entityCount);
        }
 
        Long feedBrandId = entity.getFeedBrandId();
        if (feedBrandId != null) {
            stmt.bindLong(4, feedBrandId);
        }
 
        String feedSize = entity.getFeedSize();
        if (feedSize != null) {
            stmt.bindString(5, feedSize);
        }
 
        Long fmGoId = entity.getFmGoId();
        if (fmGoId != null) {
            stmt.bindLong(6, fmGoId);
        }
 
        Long goBfId = entity.getGoBfId();
        if (goBfId != null) {
            stmt.bindLong(7, goBfId);
        }
 
        Double quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindDouble(8, quantity);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, which begins at offset in the cursor
        // row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BrandSkuInnerDTO readEntity(Cursor cursor, int offset) {
        // isNull is checked first, so a NULL column becomes a null field rather than whatever the
        // numeric getter returns for NULL.
        BrandSkuInnerDTO entity = new BrandSkuInnerDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // checkTime
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // entityCount
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // feedBrandId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // feedSize
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // fmGoId
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // goBfId
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7) // quantity
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BrandSkuInnerDTO entity, int offset) {
        // Refills an existing instance in place instead of creating one; every field is
        // overwritten, and a field whose column is NULL becomes null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCheckTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEntityCount(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setFeedBrandId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setFeedSize(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFmGoId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setGoBfId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setQuantity(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BrandSkuInnerDTO entity, long rowId) {
        // The assigned row id becomes the entity's id, so later update or delete calls find the
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BrandSkuInnerDTO entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(BrandSkuInnerDTO entity) {
        // Needs a non-null entity, and returns false while id is null, such as before an insert
        // assigns one.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares that instances may be changed through setters, which
        // updateKeyAfterInsert and the in-place readEntity rely on.
        return true;
    }
    
}
