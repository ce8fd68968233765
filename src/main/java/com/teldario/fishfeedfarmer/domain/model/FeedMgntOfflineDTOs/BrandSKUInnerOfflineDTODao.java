/*
 * Maps BrandSKUInnerOfflineDTO objects to rows of one SQLite table through greenDAO's AbstractDao,
 * keyed by the Long id held in the _id column. createTable and dropTable manage the table. The
 * base class calls bindValues to turn an object into statement parameters, readEntity and readKey
 * to turn cursor rows back into objects, and updateKeyAfterInsert to copy a new row id into the
 * object. One eight-column order is used throughout: Property ordinals 0 to 7, statement
 * parameters 1 to 8 and cursor columns offset+0 to offset+7, so adding or moving a field means
 * changing all of them together.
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
 * DAO for table "BRAND_SKUINNER_OFFLINE_DTO".
 */
public class BrandSKUInnerOfflineDTODao extends AbstractDao<BrandSKUInnerOfflineDTO, Long> {

    public static final String TABLENAME = "BRAND_SKUINNER_OFFLINE_DTO";

    /**
     * Properties of entity BrandSKUInnerOfflineDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name. Only
         * Id is the key, and it maps to _id rather than ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CheckTime = new Property(1, String.class, "checkTime", false, "CHECK_TIME");
        public final static Property FeedBrandId = new Property(2, Long.class, "feedBrandId", false, "FEED_BRAND_ID");
        public final static Property FeedSize = new Property(3, String.class, "feedSize", false, "FEED_SIZE");
        public final static Property FmGoId = new Property(4, Long.class, "fmGoId", false, "FM_GO_ID");
        public final static Property GoBfId = new Property(5, Long.class, "goBfId", false, "GO_BF_ID");
        public final static Property Quantity = new Property(6, Double.class, "quantity", false, "QUANTITY");
        public final static Property EntityCount = new Property(7, Long.class, "entityCount", false, "ENTITY_COUNT");

    }
    public BrandSKUInnerOfflineDTODao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    /**
     * Also hands the DaoSession to the base class; the single-argument form leaves it out.
     */
    public BrandSKUInnerOfflineDTODao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the SQL valid when the clause is added. With false the
        // statement is plain CREATE TABLE, which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so it is SQLite's rowid alias, and AUTOINCREMENT never
        // reuses the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"BRAND_SKUINNER_OFFLINE_DTO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHECK_TIME\" TEXT," + // 1: checkTime
                "\"FEED_BRAND_ID\" INTEGER," + // 2: feedBrandId
                "\"FEED_SIZE\" TEXT," + // 3: feedSize
                "\"FM_GO_ID\" INTEGER," + // 4: fmGoId
                "\"GO_BF_ID\" INTEGER," + // 5: goBfId
                "\"QUANTITY\" REAL," + // 6: quantity
                "\"ENTITY_COUNT\" INTEGER);"); // 7: entityCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BRAND_SKUINNER_OFFLINE_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BrandSKUInnerOfflineDTO entity) {
        // Clearing first means that any parameter skipped below for a null field is bound as NULL,
        // instead of keeping a value left from an earlier use of the statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound, so on insert SQLite assigns a new key larger than any it
            // has used before.
            stmt.bindLong(1, id);
        }

        String checkTime = entity.getCheckTime();
        if (checkTime != null) {
            stmt.bindString(2, checkTime);
        }

        Long feedBrandId = entity.getFeedBrandId();
        if (feedBrandId != null) {
            stmt.bindLong(3, feedBrandId);
        }

        String feedSize = entity.getFeedSize();
        if (feedSize != null) {
            stmt.bindString(4, feedSize);
        }

        Long fmGoId = entity.getFmGoId();
        if (fmGoId != null) {
            stmt.bindLong(5, fmGoId);
        }

        Long goBfId = entity.getGoBfId();
        if (goBfId != null) {
            stmt.bindLong(6, goBfId);
        }

        Double quantity = entity.getQuantity();
        if (quantity != null) {
            // Quantity is the only REAL column, hence bindDouble.
            stmt.bindDouble(7, quantity);
        }

        Long entityCount = entity.getEntityCount();
        if (entityCount != null) {
            stmt.bindLong(8, entityCount);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BrandSKUInnerOfflineDTO entity) {
        // Same binding as the overload above, but for Android's own SQLiteStatement. The two must
        // stay identical, or rows would differ depending on which statement type was used.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String checkTime = entity.getCheckTime();
        if (checkTime != null) {
            stmt.bindString(2, checkTime);
        }

        Long feedBrandId = entity.getFeedBrandId();
        if (feedBrandId != null) {
            stmt.bindLong(3, feedBrandId);
        }

        String feedSize = entity.getFeedSize();
        if (feedSize != null) {
            stmt.bindString(4, feedSize);
        }

        Long fmGoId = entity.getFmGoId();
        if (fmGoId != null) {
            stmt.bindLong(5, fmGoId);
        }

        Long goBfId = entity.getGoBfId();
        if (goBfId != null) {
            stmt.bindLong(6, goBfId);
        }

        Double quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindDouble(7, quantity);
        }

        Long entityCount = entity.getEntityCount();
        if (entityCount != null) {
            stmt.bindLong(8, entityCount);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; offset is where this entity's first column sits in the cursor
        // row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public BrandSKUInnerOfflineDTO readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first so that a NULL becomes a Java null rather than
        // whatever getLong or getDouble return for it. For example, with offset 2 the id comes
        // from column 2 and entityCount from column 9.
        BrandSKUInnerOfflineDTO entity = new BrandSKUInnerOfflineDTO(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // checkTime
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // feedBrandId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // feedSize
                cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // fmGoId
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // goBfId
                cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // quantity
                cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7) // entityCount
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BrandSKUInnerOfflineDTO entity, int offset) {
        // Fills an existing object using the same column mapping, so every field is overwritten,
        // including those set to null by a NULL column.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCheckTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFeedBrandId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setFeedSize(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFmGoId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setGoBfId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setQuantity(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setEntityCount(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BrandSKUInnerOfflineDTO entity, long rowId) {
        // Because _id aliases the rowid, the insert's row id is the key itself. Writing it back
        // lets the caller use the same object for later updates or deletes.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(BrandSKUInnerOfflineDTO entity) {
        // Returns null both for a null entity and for one that has not been inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BrandSKUInnerOfflineDTO entity) {
        // Unlike getKey, this dereferences entity, so the argument must not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Every column has a setter, which the in-place readEntity above relies on.
        return true;
    }

}
