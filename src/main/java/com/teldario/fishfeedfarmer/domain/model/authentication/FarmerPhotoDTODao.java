/*
 * Maps FarmerPhotoDTO objects to rows of the FARMER_PHOTO_DTO SQLite table through greenDAO's
 * AbstractDao, keyed by a Long in the "_id" column. Each column's ordinal in Properties is used
 * three ways: as its position in createTable, as the cursor offset in readKey and readEntity, and
 * as one less than its bind index in bindValues. An entity starts with no key and gets its id only
 * when inserted, through updateKeyAfterInsert.
 */
package com.teldario.fishfeedfarmer.domain.model.authentication;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.teldario.fishfeedfarmer.db.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "FARMER_PHOTO_DTO".
*/
public class FarmerPhotoDTODao extends AbstractDao<FarmerPhotoDTO, Long> {

    public static final String TABLENAME = "FARMER_PHOTO_DTO";

    /**
     * Properties of entity FarmerPhotoDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks the primary key column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Bytes = new Property(1, String.class, "bytes", false, "BYTES");
        public final static Property PhotoName = new Property(2, String.class, "photoName", false, "PHOTO_NAME");
        /**
         * A primitive boolean, so its column is INTEGER NOT NULL and holds 1 or 0.
         */
        public final static Property Selected = new Property(3, boolean.class, "selected", false, "SELECTED");
    }


    public FarmerPhotoDTODao(DaoConfig config) {
        super(config);
    }
    
    public FarmerPhotoDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so it does nothing
        // on a database that already has the table instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FARMER_PHOTO_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BYTES\" TEXT," + // 1: bytes
                "\"PHOTO_NAME\" TEXT," + // 2: photoName
                "\"SELECTED\" INTEGER NOT NULL );"); // 3: selected
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FARMER_PHOTO_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FarmerPhotoDTO entity) {
        // Every parameter is reset to NULL first, so a field skipped below because it is null is
        // written as SQL NULL, not as a value left from an earlier use of the statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so on insert SQLite assigns a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String bytes = entity.getBytes();
        if (bytes != null) {
            stmt.bindString(2, bytes);
        }
 
        String photoName = entity.getPhotoName();
        if (photoName != null) {
            stmt.bindString(3, photoName);
        }
 
        stmt.bindLong(4, entity.isSelected() ? 1L: 0L);
    }

    /**
     * Same bindings as the overload above, for Android's SQLiteStatement; the two must change
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FarmerPhotoDTO entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String bytes = entity.getBytes();
        if (bytes != null) {
            stmt.bindString(2, bytes);
        }
 
        String photoName = entity.getPhotoName();
        if (photoName != null) {
            stmt.bindString(3, photoName);
        }
 
        stmt.bindLong(4, entity.isSelected() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FarmerPhotoDTO readEntity(Cursor cursor, int offset) {
        // The isNull checks keep SQL NULL as Java null rather than 0 or an empty string.
        FarmerPhotoDTO entity = new FarmerPhotoDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bytes
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // photoName
            cursor.getShort(offset + 3) != 0 // selected
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FarmerPhotoDTO entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBytes(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPhotoName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSelected(cursor.getShort(offset + 3) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FarmerPhotoDTO entity, long rowId) {
        // For example, inserting a photo with a null id into a new table sets its id to 1, so
        // later updates by key find that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FarmerPhotoDTO entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(FarmerPhotoDTO entity) {
        // Calls getId directly, so unlike getKey it needs a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
