/*
 * Maps FeedTypeDTO entities to the SQLite table FEED_TYPE_DTO through greenDAO's AbstractDao,
 * which calls the hooks overridden here whenever it inserts, updates or loads rows. Writing goes
 * through bindValues, which fills statement slots 1 to 3. Reading goes through readEntity and
 * readKey, which take the same columns from a cursor starting at an offset. The Properties
 * ordinals, the column order in createTable, the bind slots and the cursor offsets all follow one
 * order: id, feed type, then the checked flag. A new column must take the same position in each of
 * these places.
 */
package com.teldario.fishfeedfarmer.domain.model.editFarmDetails;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.teldario.fishfeedfarmer.db.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "FEED_TYPE_DTO". */
public class FeedTypeDTODao extends AbstractDao<FeedTypeDTO, Long> {

    public static final String TABLENAME = "FEED_TYPE_DTO";

    /**
     * Properties of entity FeedTypeDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, marked by the fourth argument being true. It maps to _id,
         * which SQLite treats as the rowid alias because the column is declared INTEGER PRIMARY
         * KEY.
         */
        public final static Property FeedTypeId = new Property(0, Long.class, "feedTypeId", true, "_id");
        public final static Property FeedType = new Property(1, String.class, "feedType", false, "FEED_TYPE");
        public final static Property Cheked = new Property(2, Boolean.class, "cheked", false, "CHEKED");
    }


    public FeedTypeDTODao(DaoConfig config) {
        super(config);
    }
    
    public FeedTypeDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set to true, calling this on an existing table does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FEED_TYPE_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: feedTypeId
                "\"FEED_TYPE\" TEXT," + // 1: feedType
                "\"CHEKED\" INTEGER);"); // 2: cheked
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FEED_TYPE_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FeedTypeDTO entity) {
        // Clearing first matters because a null field binds nothing. Without it, a reused
        // statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
 
        Long feedTypeId = entity.getFeedTypeId();
        if (feedTypeId != null) {
            stmt.bindLong(1, feedTypeId);
        }
 
        String feedType = entity.getFeedType();
        if (feedType != null) {
            stmt.bindString(2, feedType);
        }
 
        Boolean cheked = entity.getCheked();
        if (cheked != null) {
            // SQLite has no boolean type, so true is stored as 1 and false as 0. A null flag stays
            // unbound and is stored as NULL.
            stmt.bindLong(3, cheked ? 1L: 0L);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload, for the plain Android
     * SQLiteStatement path. The two overloads must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FeedTypeDTO entity) {
        stmt.clearBindings();
 
        Long feedTypeId = entity.getFeedTypeId();
        if (feedTypeId != null) {
            stmt.bindLong(1, feedTypeId);
        }
 
        String feedType = entity.getFeedType();
        if (feedType != null) {
            stmt.bindString(2, feedType);
        }
 
        Boolean cheked = entity.getCheked();
        if (cheked != null) {
            stmt.bindLong(3, cheked ? 1L: 0L);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(FeedTypeDTO entity, long rowId) {
        // Copies the rowid that SQLite assigned back into the entity; for example, rowId 7 sets
        // feedTypeId to 7.
        entity.setFeedTypeId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FeedTypeDTO entity) {
        if(entity != null) {
            return entity.getFeedTypeId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FeedTypeDTO entity) {
        // Expects a non-null entity, unlike getKey.
        return entity.getFeedTypeId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public FeedTypeDTO readEntity(Cursor cursor, int offset) {
        // Any NULL column becomes a null field. The flag is true for any nonzero value, so 1 gives
        // true and 0 gives false.
        FeedTypeDTO entity = new FeedTypeDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // feedTypeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // feedType
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0 // cheked
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FeedTypeDTO entity, int offset) {
        entity.setFeedTypeId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFeedType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCheked(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column and returns null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
