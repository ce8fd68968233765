/*
 * Holds the schema of the local database: the static methods create or drop the tables of all 22
 * DAOs, and the constructor registers each DAO class so that DaoSession can build its DAOs from
 * daoConfigMap. OpenHelper creates every table when the database file is new. DevOpenHelper
 * answers a version rise by dropping all tables and creating them again empty.
 * FishFeedFarmerApplication opens one DevOpenHelper on "fishfeed.db", wraps its writable Database
 * in a DaoMaster, and keeps the single session from newSession().
 */
package com.teldario.fishfeedfarmer.db;

import android.content.Context;
import android.util.Log;

import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.ActionFMTakenDTODao;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.BrandSkuInnerDTODao;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.BrandSkuOfflineDTODao;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.CummQtyDTODao;
import com.teldario.fishfeedfarmer.domain.model.FeedMgntOfflineDTOs.BrandSKUInnerOfflineDTODao;
import com.teldario.fishfeedfarmer.domain.model.FeedMgntOfflineDTOs.SaveFeedDetailsOfflineDTODao;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.PondActionTakenDTODao;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.PondWaterColorDTODao;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.SavePondDetailsDTODao;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.WaterIndicatorDTODao;
import com.teldario.fishfeedfarmer.domain.model.PondDetailsDTODao;
import com.teldario.fishfeedfarmer.domain.model.authentication.ATEManagerDetailsDTODao;
import com.teldario.fishfeedfarmer.domain.model.authentication.FarmerPhotoDTODao;
import com.teldario.fishfeedfarmer.domain.model.authentication.PondNameDTODao;
import com.teldario.fishfeedfarmer.domain.model.authentication.SamplingDTODao;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.FeedTypeDTODao;
import com.teldario.fishfeedfarmer.domain.model.samplingView.SamplingViewDTODao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all 22 DAOs of the local database, creates and drops
 * their tables, and opens DaoSessions over one Database handle.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper; the database is upgraded only when this number is higher than the
     * version stored in the file.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each call issues one CREATE TABLE; with ifNotExists false, the first table that already
        // exists throws and the ones after it are not created.
        ABWReportEntityDao.createTable(db, ifNotExists);
        FCRReportDao.createTable(db, ifNotExists);
        PondNamesDao.createTable(db, ifNotExists);
        WaterIndicatorsEntityDao.createTable(db, ifNotExists);
        WaterQualityReportEntityDao.createTable(db, ifNotExists);
        ATEManagerDetailsDTODao.createTable(db, ifNotExists);
        FarmerPhotoDTODao.createTable(db, ifNotExists);
        PondNameDTODao.createTable(db, ifNotExists);
        SamplingDTODao.createTable(db, ifNotExists);
        FeedTypeDTODao.createTable(db, ifNotExists);
        ActionFMTakenDTODao.createTable(db, ifNotExists);
        BrandSkuInnerDTODao.createTable(db, ifNotExists);
        BrandSkuOfflineDTODao.createTable(db, ifNotExists);
        CummQtyDTODao.createTable(db, ifNotExists);
        BrandSKUInnerOfflineDTODao.createTable(db, ifNotExists);
        SaveFeedDetailsOfflineDTODao.createTable(db, ifNotExists);
        PondActionTakenDTODao.createTable(db, ifNotExists);
        PondWaterColorDTODao.createTable(db, ifNotExists);
        SavePondDetailsDTODao.createTable(db, ifNotExists);
        WaterIndicatorDTODao.createTable(db, ifNotExists);
        PondDetailsDTODao.createTable(db, ifNotExists);
        SamplingViewDTODao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Tables are dropped in the same order they are created; none references another, so the
        // order carries no constraint here.
        ABWReportEntityDao.dropTable(db, ifExists);
        FCRReportDao.dropTable(db, ifExists);
        PondNamesDao.dropTable(db, ifExists);
        WaterIndicatorsEntityDao.dropTable(db, ifExists);
        WaterQualityReportEntityDao.dropTable(db, ifExists);
        ATEManagerDetailsDTODao.dropTable(db, ifExists);
        FarmerPhotoDTODao.dropTable(db, ifExists);
        PondNameDTODao.dropTable(db, ifExists);
        SamplingDTODao.dropTable(db, ifExists);
        FeedTypeDTODao.dropTable(db, ifExists);
        ActionFMTakenDTODao.dropTable(db, ifExists);
        BrandSkuInnerDTODao.dropTable(db, ifExists);
        BrandSkuOfflineDTODao.dropTable(db, ifExists);
        CummQtyDTODao.dropTable(db, ifExists);
        BrandSKUInnerOfflineDTODao.dropTable(db, ifExists);
        SaveFeedDetailsOfflineDTODao.dropTable(db, ifExists);
        PondActionTakenDTODao.dropTable(db, ifExists);
        PondWaterColorDTODao.dropTable(db, ifExists);
        SavePondDetailsDTODao.dropTable(db, ifExists);
        WaterIndicatorDTODao.dropTable(db, ifExists);
        PondDetailsDTODao.dropTable(db, ifExists);
        SamplingViewDTODao.dropTable(db, ifExists);
    }

    /**
     * Registers every DAO class; DaoSession's constructor looks each one up in daoConfigMap and
     * cannot be built if one is missing.
     */
    public DaoMaster(Database db) {
        // Stores the Database handle and schema version that newSession passes on to each
        // DaoSession.
        super(db, SCHEMA_VERSION);
        // A DAO added to createAllTables must also be registered here, or DaoSession cannot look
        // up its config.
        registerDaoClass(ABWReportEntityDao.class);
        registerDaoClass(FCRReportDao.class);
        registerDaoClass(PondNamesDao.class);
        registerDaoClass(WaterIndicatorsEntityDao.class);
        registerDaoClass(WaterQualityReportEntityDao.class);
        registerDaoClass(ATEManagerDetailsDTODao.class);
        registerDaoClass(FarmerPhotoDTODao.class);
        registerDaoClass(PondNameDTODao.class);
        registerDaoClass(SamplingDTODao.class);
        registerDaoClass(FeedTypeDTODao.class);
        registerDaoClass(ActionFMTakenDTODao.class);
        registerDaoClass(BrandSkuInnerDTODao.class);
        registerDaoClass(BrandSkuOfflineDTODao.class);
        registerDaoClass(CummQtyDTODao.class);
        registerDaoClass(BrandSKUInnerOfflineDTODao.class);
        registerDaoClass(SaveFeedDetailsOfflineDTODao.class);
        registerDaoClass(PondActionTakenDTODao.class);
        registerDaoClass(PondWaterColorDTODao.class);
        registerDaoClass(SavePondDetailsDTODao.class);
        registerDaoClass(WaterIndicatorDTODao.class);
        registerDaoClass(PondDetailsDTODao.class);
        registerDaoClass(SamplingViewDTODao.class);
    }

    public DaoSession newSession() {
        // The Session identity scope caches entities by key, so loading the same row twice through
        // one session gives the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /** Abstract in AbstractDaoMaster, so it stays although the app calls only newSession(). */
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Takes the identity scope from the caller, such as IdentityScopeType.None to skip the
        // entity cache.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}, so every
     * table exists even where only offline code reads it.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // The helper compares SCHEMA_VERSION with the version stored in the file and calls
            // onCreate for a new file or onUpgrade when the stored version is lower.
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is enough because onCreate runs only on a database that has no tables yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all tables on upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every cached row, offline data included, is lost on an upgrade; IF EXISTS keeps a
            // table that is missing from stopping the drop.
            dropAllTables(db, true);
            // Recreates the tables empty at the new schema version.
            onCreate(db);
        }
    }
}
