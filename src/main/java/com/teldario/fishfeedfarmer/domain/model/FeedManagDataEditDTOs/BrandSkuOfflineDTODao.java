/*
 * Maps BrandSkuOfflineDTO objects to rows of the BRAND_SKU_OFFLINE_DTO SQLite table through
 * greenDAO's AbstractDao, with feedBrandId as the Long key stored in the _id column. createTable
 * and dropTable manage the schema. The two bindValues methods write an entity's three fields into
 * insert or update statements, and readKey and the two readEntity methods turn cursor rows back
 * into entities. All of them share one column order: position 0 is the key, 1 the brand name and 2
 * the unit string, matching the Property ordinals, so changing one means changing the others.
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

public class BrandSkuOfflineDTODao extends AbstractDao<BrandSkuOfflineDTO, Long> {

    public static final String TABLENAME = "BRAND_SKU_OFFLINE_DTO";

    /**
     * Properties of entity BrandSkuOfflineDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal gives the column's position for cursor reads, and the true flag marks this
         * property as the primary key, mapped to the _id column.
         */
        public final static Property FeedBrandId = new Property(0, Long.class, "feedBrandId", true, "_id");
        public final static Property FeedBrandName = new Property(1, String.class, "feedBrandName", false, "FEED_BRAND_NAME");
        public final static Property UnitString = new Property(2, String.class, "unitString", false, "UNIT_STRING");
    };


    public BrandSkuOfflineDTODao(DaoConfig config) {
        super(config);
    }
    
    public BrandSkuOfflineDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing when the table is already there, so schema
        // setup can run it again without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, so SQLite uses it as the rowid and assigns one when
        // an entity with a null feedBrandId is inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"BRAND_SKU_OFFLINE_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: feedBrandId
                "\"FEED_BRAND_NAME\" TEXT," + // 1: feedBrandName
                "\"UNIT_STRING\" TEXT);"); // 2: unitString
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BRAND_SKU_OFFLINE_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BrandSkuOfflineDTO entity) {
        // Clearing first resets every parameter to NULL, so a null field is written as NULL rather
        // than a value left from an earlier bind on this statement. For example, id 7, a null name
        // and a set unit string bind 1=7, 2=NULL and 3=that string.
        stmt.clearBindings();
 
        Long feedBrandId = entity.getFeedBrandId();
        if (feedBrandId != null) {
            stmt.bindLong(1, feedBrandId);
        }
 
        String feedBrandName = entity.getFeedBrandName();
        if (feedBrandName != null) {
            stmt.bindString(2, feedBrandName);
        }
 
        String unitString = entity.getUnitString();
        if (unitString != null) {
            stmt.bindString(3, unitString);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BrandSkuOfflineDTO entity) {
        // Performs the same binding as the DatabaseStatement variant, for the platform statement
        // type; the two methods must stay in step.
        stmt.clearBindings();
 
        Long feedBrandId = entity.getFeedBrandId();
        if (feedBrandId != null) {
            stmt.bindLong(1, feedBrandId);
        }
 
        String feedBrandName = entity.getFeedBrandName();
        if (feedBrandName != null) {
            stmt.bindString(2, feedBrandName);
        }
 
        String unitString = entity.getUnitString();
        if (unitString != null) {
            stmt.bindString(3, unitString);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor; with offset 3 the key is read
        // from column 3 and a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BrandSkuOfflineDTO readEntity(Cursor cursor, int offset) {
        BrandSkuOfflineDTO entity = new BrandSkuOfflineDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // feedBrandId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // feedBrandName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // unitString
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BrandSkuOfflineDTO entity, int offset) {
        // Refills an existing instance in place, using the same column positions and null handling
        // as the constructing variant above.
        entity.setFeedBrandId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFeedBrandName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUnitString(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BrandSkuOfflineDTO entity, long rowId) {
        // rowId is the rowid SQLite assigned, which is the _id column here, so after insert the
        // entity carries its generated key.
        entity.setFeedBrandId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BrandSkuOfflineDTO entity) {
        // Returns null for a null entity, whereas hasKey below dereferences the entity and
        // therefore needs a non-null argument.
        if(entity != null) {
            return entity.getFeedBrandId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BrandSkuOfflineDTO entity) {
        return entity.getFeedBrandId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be updated.
        return true;
    }
    
}
