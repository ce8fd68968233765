/*
 * Maps PondNameDTO objects to rows of the POND_NAME_DTO SQLite table through greenDAO's
 * AbstractDao, keyed by pondId. createTable and dropTable manage the schema, and the two
 * bindValues variants write an entity into a prepared statement. readKey and the readEntity pair
 * read a cursor row back. All of these share one column layout: the Properties ordinals 0 to 11,
 * the CREATE TABLE column order, each bind index minus one, and each cursor offset relative to the
 * row start must all agree. Adding or reordering a column therefore means changing each of them
 * together. After an insert, updateKeyAfterInsert copies the database row id into the entity.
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
 * DAO for table "POND_NAME_DTO".
 */
public class PondNameDTODao extends AbstractDao<PondNameDTO, Long> {

    /**
     * Table name for this entity; the same literal is also written out inside the SQL of
     * createTable and dropTable.
     */
    public static final String TABLENAME = "POND_NAME_DTO";

    /**
     * Properties of entity PondNameDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column position, matching the cursor offsets in
         * readEntity. The boolean marks the primary key, and the last argument is the SQL column
         * name.
         */
        public final static Property Alkalinity = new Property(0, Double.class, "alkalinity", false, "ALKALINITY");
        public final static Property _do = new Property(1, Double.class, "_do", false, "_DO");
        public final static Property GeoLatitude = new Property(2, Double.class, "geoLatitude", false, "GEO_LATITUDE");
        public final static Property GeoLongitude = new Property(3, Double.class, "geoLongitude", false, "GEO_LONGITUDE");
        public final static Property Hardness = new Property(4, Double.class, "hardness", false, "HARDNESS");
        public final static Property Nh4plus = new Property(5, Double.class, "nh4plus", false, "NH4PLUS");
        public final static Property Ph = new Property(6, Double.class, "ph", false, "PH");
        /**
         * The only property flagged as primary key; it maps to the SQLite column _id, not POND_ID.
         */
        public final static Property PondId = new Property(7, Long.class, "pondId", true, "_id");
        public final static Property PondName = new Property(8, String.class, "pondName", false, "POND_NAME");
        public final static Property Status = new Property(9, Double.class, "status", false, "STATUS");
        public final static Property Temperature = new Property(10, Double.class, "temperature", false, "TEMPERATURE");
        /**
         * A primitive boolean, so its column is NOT NULL and holds an INTEGER 0 or 1.
         */
        public final static Property IsSelected = new Property(11, boolean.class, "isSelected", false, "IS_SELECTED");

    }


    public PondNameDTODao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the single-argument form but also passes the DaoSession to AbstractDao.
     */
    public PondNameDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, which does
        // nothing on a database that already has the table. With false, execution fails if the
        // table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Declaring _id as INTEGER PRIMARY KEY makes it SQLite's row id, so an insert with a NULL
        // id gets a new id that updateKeyAfterInsert then copies back. Every column except
        // IS_SELECTED accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"POND_NAME_DTO\" (" + //
                "\"ALKALINITY\" REAL," + // 0: alkalinity
                "\"_DO\" REAL," + // 1: _do
                "\"GEO_LATITUDE\" REAL," + // 2: geoLatitude
                "\"GEO_LONGITUDE\" REAL," + // 3: geoLongitude
                "\"HARDNESS\" REAL," + // 4: hardness
                "\"NH4PLUS\" REAL," + // 5: nh4plus
                "\"PH\" REAL," + // 6: ph
                "\"_id\" INTEGER PRIMARY KEY ," + // 7: pondId
                "\"POND_NAME\" TEXT," + // 8: pondName
                "\"STATUS\" REAL," + // 9: status
                "\"TEMPERATURE\" REAL," + // 10: temperature
                "\"IS_SELECTED\" INTEGER NOT NULL );"); // 11: isSelected
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table raises no error; when the table exists, all
        // stored ponds are removed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POND_NAME_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PondNameDTO entity) {
        // Bindings are cleared first because null fields are skipped below rather than bound.
        // Without the clear, a reused statement would keep the previous entity's value in those
        // slots.
        stmt.clearBindings();

        Double alkalinity = entity.getAlkalinity();
        if (alkalinity != null) {
            // Bind indexes are 1-based, one more than the Property ordinal: alkalinity (ordinal 0)
            // binds to 1, pondId (7) to 8, and isSelected (11) to 12.
            stmt.bindDouble(1, alkalinity);
        }

        Double _do = entity.get_do();
        if (_do != null) {
            stmt.bindDouble(2, _do);
        }

        Double geoLatitude = entity.getGeoLatitude();
        if (geoLatitude != null) {
            stmt.bindDouble(3, geoLatitude);
        }

        Double geoLongitude = entity.getGeoLongitude();
        if (geoLongitude != null) {
            stmt.bindDouble(4, geoLongitude);
        }

        Double hardness = entity.getHardness();
        if (hardness != null) {
            stmt.bindDouble(5, hardness);
        }

        Double nh4plus = entity.getNh4plus();
        if (nh4plus != null) {
            stmt.bindDouble(6, nh4plus);
        }

        Double ph = entity.getPh();
        if (ph != null) {
            stmt.bindDouble(7, ph);
        }

        Long pondId = entity.getPondId();
        if (pondId != null) {
            // A null pondId leaves parameter 8 unbound, which is NULL, so the database chooses the
            // key on insert.
            stmt.bindLong(8, pondId);
        }

        String pondName = entity.getPondName();
        if (pondName != null) {
            stmt.bindString(9, pondName);
        }

        Double status = entity.getStatus();
        if (status != null) {
            stmt.bindDouble(10, status);
        }

        Double temperature = entity.getTemperature();
        if (temperature != null) {
            stmt.bindDouble(11, temperature);
        }

        // true is stored as 1 and false as 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(12, entity.getIsSelected() ? 1l: 0l);
    }

    /**
     * Same binding as the DatabaseStatement version but for Android's SQLiteStatement; the two
     * must stay identical column for column.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PondNameDTO entity) {
        stmt.clearBindings();

        Double alkalinity = entity.getAlkalinity();
        if (alkalinity != null) {
            stmt.bindDouble(1, alkalinity);
        }

        Double _do = entity.get_do();
        if (_do != null) {
            stmt.bindDouble(2, _do);
        }

        Double geoLatitude = entity.getGeoLatitude();
        if (geoLatitude != null) {
            stmt.bindDouble(3, geoLatitude);
        }

        Double geoLongitude = entity.getGeoLongitude();
        if (geoLongitude != null) {
            stmt.bindDouble(4, geoLongitude);
        }

        Double hardness = entity.getHardness();
        if (hardness != null) {
            stmt.bindDouble(5, hardness);
        }

        Double nh4plus = entity.getNh4plus();
        if (nh4plus != null) {
            stmt.bindDouble(6, nh4plus);
        }

        Double ph = entity.getPh();
        if (ph != null) {
            stmt.bindDouble(7, ph);
        }

        Long pondId = entity.getPondId();
        if (pondId != null) {
            stmt.bindLong(8, pondId);
        }

        String pondName = entity.getPondName();
        if (pondName != null) {
            stmt.bindString(9, pondName);
        }

        Double status = entity.getStatus();
        if (status != null) {
            stmt.bindDouble(10, status);
        }

        Double temperature = entity.getTemperature();
        if (temperature != null) {
            stmt.bindDouble(11, temperature);
        }

        stmt.bindLong(12, entity.getIsSelected() ? 1l: 0l);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, and the key sits 7
        // columns in to match the pondId ordinal.
        return cursor.isNull(offset + 7) ? null : Long.valueOf(cursor.getLong(offset + 7));
    }

    /**
     * @inheritdoc
     */
    @Override
    public PondNameDTO readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first, because getDouble and getLong return
        // 0 for NULL and a missing reading would otherwise look like a real zero. Values are
        // passed in the constructor's parameter order.
        PondNameDTO entity = new PondNameDTO( //
                cursor.isNull(offset + 0) ? null : Double.valueOf(cursor.getDouble(offset + 0)), // alkalinity
                cursor.isNull(offset + 1) ? null : Double.valueOf(cursor.getDouble(offset + 1)), // _do
                cursor.isNull(offset + 2) ? null : Double.valueOf(cursor.getDouble(offset + 2)), // geoLatitude
                cursor.isNull(offset + 3) ? null : Double.valueOf(cursor.getDouble(offset + 3)), // geoLongitude
                cursor.isNull(offset + 4) ? null : Double.valueOf(cursor.getDouble(offset + 4)), // hardness
                cursor.isNull(offset + 5) ? null : Double.valueOf(cursor.getDouble(offset + 5)), // nh4plus
                cursor.isNull(offset + 6) ? null : Double.valueOf(cursor.getDouble(offset + 6)), // ph
                cursor.isNull(offset + 7) ? null : Long.valueOf(cursor.getLong(offset + 7)), // pondId
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // pondName
                cursor.isNull(offset + 9) ? null : Double.valueOf(cursor.getDouble(offset + 9)), // status
                cursor.isNull(offset + 10) ? null : Double.valueOf(cursor.getDouble(offset + 10)), // temperature
                 cursor.getShort(offset + 11) != 0 // isSelected
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, PondNameDTO entity, int offset) {
        // Refills an existing instance from the row instead of allocating a new one. It uses the
        // same offsets as the constructor path and must stay in step with it.
        entity.setAlkalinity(cursor.isNull(offset + 0) ? null : Double.valueOf(cursor.getDouble(offset + 0)));
        entity.set_do(cursor.isNull(offset + 1) ? null : Double.valueOf(cursor.getDouble(offset + 1)));
        entity.setGeoLatitude(cursor.isNull(offset + 2) ? null : Double.valueOf(cursor.getDouble(offset + 2)));
        entity.setGeoLongitude(cursor.isNull(offset + 3) ? null : Double.valueOf(cursor.getDouble(offset + 3)));
        entity.setHardness(cursor.isNull(offset + 4) ? null : Double.valueOf(cursor.getDouble(offset + 4)));
        entity.setNh4plus(cursor.isNull(offset + 5) ? null : Double.valueOf(cursor.getDouble(offset + 5)));
        entity.setPh(cursor.isNull(offset + 6) ? null : Double.valueOf(cursor.getDouble(offset + 6)));
        entity.setPondId(cursor.isNull(offset + 7) ? null : Long.valueOf(cursor.getLong(offset + 7)));
        entity.setPondName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStatus(cursor.isNull(offset + 9) ? null : Double.valueOf(cursor.getDouble(offset + 9)));
        entity.setTemperature(cursor.isNull(offset + 10) ? null : Double.valueOf(cursor.getDouble(offset + 10)));
        // getShort reads the 0 or 1 written by bindValues; any non-zero value maps to true.
        entity.setIsSelected(cursor.getShort(offset + 11) != 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(PondNameDTO entity, long rowId) {
        // Writes the SQLite row id into pondId; with an INTEGER PRIMARY KEY column the row id is
        // the key, so the entity now matches its stored row.
        entity.setPondId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PondNameDTO entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getPondId();
        }
        return null;
    }

    @Override
    public boolean hasKey(PondNameDTO entity) {
        // Unlike getKey, this dereferences entity directly, so the argument must be non-null; a
        // pond with no pondId counts as having no key.
        return entity.getPondId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks entities of this type as updateable in place.
        return true;
    }

}
