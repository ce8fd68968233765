/*
 * Maps ATEManagerDetailsDTO objects to the eleven-column ATEMANAGER_DETAILS_DTO table for
 * greenDAO, which calls bindValues to write a row and readKey or readEntity to load one.
 * createTable, Properties, both bindValues methods and both readEntity methods share one column
 * order: column n has bind index n+1 and cursor position offset+n, so adding, moving or dropping a
 * column means editing all of them together. An insert with a null id lets SQLite pick the key,
 * which updateKeyAfterInsert copies back so getKey and hasKey see it.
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
 * DAO for table "ATEMANAGER_DETAILS_DTO".
*/
public class ATEManagerDetailsDTODao extends AbstractDao<ATEManagerDetailsDTO, Long> {

    /**
     * Must match the name quoted in createTable and dropTable; changing one without the others
     * points the DAO at a different table.
     */
    public static final String TABLENAME = "ATEMANAGER_DETAILS_DTO";

    /**
     * Properties of entity ATEManagerDetailsDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives column ordinal, Java type, field name, primary-key flag and SQL
         * column name; QueryBuilder builds conditions from them, so Properties.FarmId.eq(farmId)
         * becomes a condition on FARM_ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AteContactNumber = new Property(1, String.class, "ateContactNumber", false, "ATE_CONTACT_NUMBER");
        public final static Property AteId = new Property(2, Long.class, "ateId", false, "ATE_ID");
        public final static Property AteName = new Property(3, String.class, "ateName", false, "ATE_NAME");
        public final static Property ContactPerson = new Property(4, String.class, "contactPerson", false, "CONTACT_PERSON");
        public final static Property CustmerType = new Property(5, String.class, "custmerType", false, "CUSTMER_TYPE");
        public final static Property Email = new Property(6, String.class, "email", false, "EMAIL");
        public final static Property FarmId = new Property(7, Long.class, "farmId", false, "FARM_ID");
        public final static Property FarmerContactNumber = new Property(8, String.class, "farmerContactNumber", false, "FARMER_CONTACT_NUMBER");
        public final static Property FarmerName = new Property(9, String.class, "farmerName", false, "FARMER_NAME");
        public final static Property FarmerEmailId = new Property(10, String.class, "farmerEmailId", false, "FARMER_EMAIL_ID");
    }


    public ATEManagerDetailsDTODao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This form ties the DAO to a DaoSession; the one-argument form above takes no session.
     */
    public ATEManagerDetailsDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true makes the statement CREATE TABLE IF NOT EXISTS, so running it on a database
        // that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ATEMANAGER_DETAILS_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ATE_CONTACT_NUMBER\" TEXT," + // 1: ateContactNumber
                "\"ATE_ID\" INTEGER," + // 2: ateId
                "\"ATE_NAME\" TEXT," + // 3: ateName
                "\"CONTACT_PERSON\" TEXT," + // 4: contactPerson
                "\"CUSTMER_TYPE\" TEXT," + // 5: custmerType
                "\"EMAIL\" TEXT," + // 6: email
                "\"FARM_ID\" INTEGER," + // 7: farmId
                "\"FARMER_CONTACT_NUMBER\" TEXT," + // 8: farmerContactNumber
                "\"FARMER_NAME\" TEXT," + // 9: farmerName
                "\"FARMER_EMAIL_ID\" TEXT);"); // 10: farmerEmailId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is not an error; with false, DROP TABLE fails when
        // the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ATEMANAGER_DETAILS_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ATEManagerDetailsDTO entity) {
        // Null fields below are skipped rather than bound, so the statement is cleared first;
        // otherwise a value left from an earlier entity on a reused statement would be written
        // where this entity has null.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so SQLite assigns the key; AUTOINCREMENT keeps new
        // keys above every key used before in this table, even after rows are deleted.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String ateContactNumber = entity.getAteContactNumber();
        if (ateContactNumber != null) {
            stmt.bindString(2, ateContactNumber);
        }
 
        Long ateId = entity.getAteId();
        if (ateId != null) {
            stmt.bindLong(3, ateId);
        }
 
        String ateName = entity.getAteName();
        if (ateName != null) {
            stmt.bindString(4, ateName);
        }
 
        String contactPerson = entity.getContactPerson();
        if (contactPerson != null) {
            stmt.bindString(5, contactPerson);
        }
 
        String custmerType = entity.getCustmerType();
        if (custmerType != null) {
            stmt.bindString(6, custmerType);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(7, email);
        }
 
        Long farmId = entity.getFarmId();
        if (farmId != null) {
            stmt.bindLong(8, farmId);
        }
 
        String farmerContactNumber = entity.getFarmerContactNumber();
        if (farmerContactNumber != null) {
            stmt.bindString(9, farmerContactNumber);
        }
 
        String farmerName = entity.getFarmerName();
        if (farmerName != null) {
            stmt.bindString(10, farmerName);
        }
 
        // farmerEmailId is column 10, so it binds at index 11 and is read back from offset+10.
        String farmerEmailId = entity.getFarmerEmailId();
        if (farmerEmailId != null) {
            stmt.bindString(11, farmerEmailId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ATEManagerDetailsDTO entity) {
        // Must bind exactly what the DatabaseStatement overload binds, at the same indexes, since
        // greenDAO may use either depending on the statement type it holds.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String ateContactNumber = entity.getAteContactNumber();
        if (ateContactNumber != null) {
            stmt.bindString(2, ateContactNumber);
        }
 
        Long ateId = entity.getAteId();
        if (ateId != null) {
            stmt.bindLong(3, ateId);
        }
 
        String ateName = entity.getAteName();
        if (ateName != null) {
            stmt.bindString(4, ateName);
        }
 
        String contactPerson = entity.getContactPerson();
        if (contactPerson != null) {
            stmt.bindString(5, contactPerson);
        }
 
        String custmerType = entity.getCustmerType();
        if (custmerType != null) {
            stmt.bindString(6, custmerType);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(7, email);
        }
 
        Long farmId = entity.getFarmId();
        if (farmId != null) {
            stmt.bindLong(8, farmId);
        }
 
        String farmerContactNumber = entity.getFarmerContactNumber();
        if (farmerContactNumber != null) {
            stmt.bindString(9, farmerContactNumber);
        }
 
        String farmerName = entity.getFarmerName();
        if (farmerName != null) {
            stmt.bindString(10, farmerName);
        }
 
        String farmerEmailId = entity.getFarmerEmailId();
        if (farmerEmailId != null) {
            stmt.bindString(11, farmerEmailId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id is the first column of this entity's part of the row; NULL there yields a null key
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ATEManagerDetailsDTO readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin; with offset 0, ateId
        // comes from column 2 and farmerEmailId from column 10. The isNull checks keep a NULL
        // INTEGER column from turning into 0.
        ATEManagerDetailsDTO entity = new ATEManagerDetailsDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ateContactNumber
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // ateId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ateName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // contactPerson
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // custmerType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // email
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // farmId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // farmerContactNumber
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // farmerName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // farmerEmailId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ATEManagerDetailsDTO entity, int offset) {
        // Overwrites every field of an existing object in place, nulls included, so nothing from
        // its earlier state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAteContactNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAteId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAteName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContactPerson(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCustmerType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEmail(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFarmId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setFarmerContactNumber(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFarmerName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFarmerEmailId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ATEManagerDetailsDTO entity, long rowId) {
        // rowId is the key SQLite gave the new row; storing it lets later update or delete calls
        // on the same object find that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ATEManagerDetailsDTO entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(ATEManagerDetailsDTO entity) {
        // Unlike getKey this needs a non-null entity; it is true once an id is set, for example
        // after insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true tells greenDAO these objects may be changed in place, which the key write-back in
        // updateKeyAfterInsert relies on.
        return true;
    }
    
}
