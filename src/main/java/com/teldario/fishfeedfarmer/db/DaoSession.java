/*
 * Builds one greenDAO session over a single Database for 22 entity types. For each type, the
 * constructor copies that type's DaoConfig from the given map, sets up the copy's identity scope,
 * builds the DAO on the copy and registers the DAO under its entity class. Callers then either
 * fetch a typed DAO through the getters or pass entities to the generic methods inherited from
 * AbstractDaoSession, which find the DAO through that registration. Every DAO built here is given
 * this session, and all DAOs share one identity scope kind. clear() empties the cached entity
 * objects in all 22 scopes without touching stored rows.
 */
package com.teldario.fishfeedfarmer.db;

import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.ActionFMTakenDTO;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.ActionFMTakenDTODao;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.BrandSkuInnerDTO;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.BrandSkuInnerDTODao;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.BrandSkuOfflineDTO;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.BrandSkuOfflineDTODao;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.CummQtyDTO;
import com.teldario.fishfeedfarmer.domain.model.FeedManagDataEditDTOs.CummQtyDTODao;
import com.teldario.fishfeedfarmer.domain.model.FeedMgntOfflineDTOs.BrandSKUInnerOfflineDTO;
import com.teldario.fishfeedfarmer.domain.model.FeedMgntOfflineDTOs.BrandSKUInnerOfflineDTODao;
import com.teldario.fishfeedfarmer.domain.model.FeedMgntOfflineDTOs.SaveFeedDetailsOfflineDTO;
import com.teldario.fishfeedfarmer.domain.model.FeedMgntOfflineDTOs.SaveFeedDetailsOfflineDTODao;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.PondActionTakenDTO;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.PondActionTakenDTODao;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.PondWaterColorDTO;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.PondWaterColorDTODao;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.SavePondDetailsDTO;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.SavePondDetailsDTODao;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.WaterIndicatorDTO;
import com.teldario.fishfeedfarmer.domain.model.PondDataEditDTOs.WaterIndicatorDTODao;
import com.teldario.fishfeedfarmer.domain.model.PondDetailsDTO;
import com.teldario.fishfeedfarmer.domain.model.PondDetailsDTODao;
import com.teldario.fishfeedfarmer.domain.model.authentication.ATEManagerDetailsDTO;
import com.teldario.fishfeedfarmer.domain.model.authentication.ATEManagerDetailsDTODao;
import com.teldario.fishfeedfarmer.domain.model.authentication.FarmerPhotoDTO;
import com.teldario.fishfeedfarmer.domain.model.authentication.FarmerPhotoDTODao;
import com.teldario.fishfeedfarmer.domain.model.authentication.PondNameDTO;
import com.teldario.fishfeedfarmer.domain.model.authentication.PondNameDTODao;
import com.teldario.fishfeedfarmer.domain.model.authentication.SamplingDTO;
import com.teldario.fishfeedfarmer.domain.model.authentication.SamplingDTODao;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.FeedTypeDTO;
import com.teldario.fishfeedfarmer.domain.model.editFarmDetails.FeedTypeDTODao;
import com.teldario.fishfeedfarmer.domain.model.samplingView.SamplingViewDTO;
import com.teldario.fishfeedfarmer.domain.model.samplingView.SamplingViewDTODao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * All configs and DAOs are final and fixed at construction. Adding an entity type means adding a
 * config field, a DAO field, the clone-and-scope pair, the DAO construction, the registration, the
 * clearIdentityScope call and a getter. If any one of these is left out, the type becomes
 * unreachable or keeps stale cached objects.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are this session's own copies of the configs in the constructor's map. Because each
     * copy is scoped separately, initIdentityScope and clearIdentityScope act on the copy and
     * leave the map's entry as it was.
     */
    private final DaoConfig aBWReportEntityDaoConfig;
    private final DaoConfig fCRReportDaoConfig;
    private final DaoConfig pondNamesDaoConfig;
    private final DaoConfig waterIndicatorsEntityDaoConfig;
    private final DaoConfig waterQualityReportEntityDaoConfig;
    private final DaoConfig aTEManagerDetailsDTODaoConfig;
    private final DaoConfig farmerPhotoDTODaoConfig;
    private final DaoConfig pondNameDTODaoConfig;
    private final DaoConfig samplingDTODaoConfig;
    private final DaoConfig feedTypeDTODaoConfig;
    private final DaoConfig actionFMTakenDTODaoConfig;
    private final DaoConfig brandSkuInnerDTODaoConfig;
    private final DaoConfig brandSkuOfflineDTODaoConfig;
    private final DaoConfig cummQtyDTODaoConfig;
    private final DaoConfig brandSKUInnerOfflineDTODaoConfig;
    private final DaoConfig saveFeedDetailsOfflineDTODaoConfig;
    private final DaoConfig pondActionTakenDTODaoConfig;
    private final DaoConfig pondWaterColorDTODaoConfig;
    private final DaoConfig savePondDetailsDTODaoConfig;
    private final DaoConfig waterIndicatorDTODaoConfig;
    private final DaoConfig pondDetailsDTODaoConfig;
    private final DaoConfig samplingViewDTODaoConfig;

    /**
     * There is one DAO per entity type, each built on the matching config above. Each is created
     * once in the constructor and returned as is by its getter for as long as the session lives.
     */
    private final ABWReportEntityDao aBWReportEntityDao;
    private final FCRReportDao fCRReportDao;
    private final PondNamesDao pondNamesDao;
    private final WaterIndicatorsEntityDao waterIndicatorsEntityDao;
    private final WaterQualityReportEntityDao waterQualityReportEntityDao;
    private final ATEManagerDetailsDTODao aTEManagerDetailsDTODao;
    private final FarmerPhotoDTODao farmerPhotoDTODao;
    private final PondNameDTODao pondNameDTODao;
    private final SamplingDTODao samplingDTODao;
    private final FeedTypeDTODao feedTypeDTODao;
    private final ActionFMTakenDTODao actionFMTakenDTODao;
    private final BrandSkuInnerDTODao brandSkuInnerDTODao;
    private final BrandSkuOfflineDTODao brandSkuOfflineDTODao;
    private final CummQtyDTODao cummQtyDTODao;
    private final BrandSKUInnerOfflineDTODao brandSKUInnerOfflineDTODao;
    private final SaveFeedDetailsOfflineDTODao saveFeedDetailsOfflineDTODao;
    private final PondActionTakenDTODao pondActionTakenDTODao;
    private final PondWaterColorDTODao pondWaterColorDTODao;
    private final SavePondDetailsDTODao savePondDetailsDTODao;
    private final WaterIndicatorDTODao waterIndicatorDTODao;
    private final PondDetailsDTODao pondDetailsDTODao;
    private final SamplingViewDTODao samplingViewDTODao;

    /**
     * db is the database this session works on. type selects the identity scope kind applied to
     * every config; for example, IdentityScopeType.Session caches loaded entities by key, while
     * None keeps no cache. daoConfigMap must hold an entry for all 22 DAO classes, because a
     * missing key makes get return null and the clone on that same line then throws a
     * NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Java requires this call to come first. AbstractDaoSession keeps db for the session-level
        // operations it provides.
        super(db);

        // The order is clone first, then scope the clone. This way the identity scope belongs to
        // this session's copy, and the config held in the map is not changed by this constructor.
        aBWReportEntityDaoConfig = daoConfigMap.get(ABWReportEntityDao.class).clone();
        // The same two steps repeat below with the same type for every entity, so a session never
        // mixes scope kinds between its DAOs.
        aBWReportEntityDaoConfig.initIdentityScope(type);

        fCRReportDaoConfig = daoConfigMap.get(FCRReportDao.class).clone();
        fCRReportDaoConfig.initIdentityScope(type);

        pondNamesDaoConfig = daoConfigMap.get(PondNamesDao.class).clone();
        pondNamesDaoConfig.initIdentityScope(type);

        waterIndicatorsEntityDaoConfig = daoConfigMap.get(WaterIndicatorsEntityDao.class).clone();
        waterIndicatorsEntityDaoConfig.initIdentityScope(type);

        waterQualityReportEntityDaoConfig = daoConfigMap.get(WaterQualityReportEntityDao.class).clone();
        waterQualityReportEntityDaoConfig.initIdentityScope(type);

        aTEManagerDetailsDTODaoConfig = daoConfigMap.get(ATEManagerDetailsDTODao.class).clone();
        aTEManagerDetailsDTODaoConfig.initIdentityScope(type);

        farmerPhotoDTODaoConfig = daoConfigMap.get(FarmerPhotoDTODao.class).clone();
        farmerPhotoDTODaoConfig.initIdentityScope(type);

        pondNameDTODaoConfig = daoConfigMap.get(PondNameDTODao.class).clone();
        pondNameDTODaoConfig.initIdentityScope(type);

        samplingDTODaoConfig = daoConfigMap.get(SamplingDTODao.class).clone();
        samplingDTODaoConfig.initIdentityScope(type);

        feedTypeDTODaoConfig = daoConfigMap.get(FeedTypeDTODao.class).clone();
        feedTypeDTODaoConfig.initIdentityScope(type);

        actionFMTakenDTODaoConfig = daoConfigMap.get(ActionFMTakenDTODao.class).clone();
        actionFMTakenDTODaoConfig.initIdentityScope(type);

        brandSkuInnerDTODaoConfig = daoConfigMap.get(BrandSkuInnerDTODao.class).clone();
        brandSkuInnerDTODaoConfig.initIdentityScope(type);

        brandSkuOfflineDTODaoConfig = daoConfigMap.get(BrandSkuOfflineDTODao.class).clone();
        brandSkuOfflineDTODaoConfig.initIdentityScope(type);

        cummQtyDTODaoConfig = daoConfigMap.get(CummQtyDTODao.class).clone();
        cummQtyDTODaoConfig.initIdentityScope(type);

        brandSKUInnerOfflineDTODaoConfig = daoConfigMap.get(BrandSKUInnerOfflineDTODao.class).clone();
        brandSKUInnerOfflineDTODaoConfig.initIdentityScope(type);

        saveFeedDetailsOfflineDTODaoConfig = daoConfigMap.get(SaveFeedDetailsOfflineDTODao.class).clone();
        saveFeedDetailsOfflineDTODaoConfig.initIdentityScope(type);

        pondActionTakenDTODaoConfig = daoConfigMap.get(PondActionTakenDTODao.class).clone();
        pondActionTakenDTODaoConfig.initIdentityScope(type);

        pondWaterColorDTODaoConfig = daoConfigMap.get(PondWaterColorDTODao.class).clone();
        pondWaterColorDTODaoConfig.initIdentityScope(type);

        savePondDetailsDTODaoConfig = daoConfigMap.get(SavePondDetailsDTODao.class).clone();
        savePondDetailsDTODaoConfig.initIdentityScope(type);

        waterIndicatorDTODaoConfig = daoConfigMap.get(WaterIndicatorDTODao.class).clone();
        waterIndicatorDTODaoConfig.initIdentityScope(type);

        pondDetailsDTODaoConfig = daoConfigMap.get(PondDetailsDTODao.class).clone();
        pondDetailsDTODaoConfig.initIdentityScope(type);

        samplingViewDTODaoConfig = daoConfigMap.get(SamplingViewDTODao.class).clone();
        samplingViewDTODaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has been cloned and scoped. AbstractDao takes its
        // identity scope from the config when it is constructed, so a DAO built before
        // initIdentityScope would keep no scope. Passing this gives each DAO a reference back to
        // the session.
        aBWReportEntityDao = new ABWReportEntityDao(aBWReportEntityDaoConfig, this);
        fCRReportDao = new FCRReportDao(fCRReportDaoConfig, this);
        pondNamesDao = new PondNamesDao(pondNamesDaoConfig, this);
        waterIndicatorsEntityDao = new WaterIndicatorsEntityDao(waterIndicatorsEntityDaoConfig, this);
        waterQualityReportEntityDao = new WaterQualityReportEntityDao(waterQualityReportEntityDaoConfig, this);
        aTEManagerDetailsDTODao = new ATEManagerDetailsDTODao(aTEManagerDetailsDTODaoConfig, this);
        farmerPhotoDTODao = new FarmerPhotoDTODao(farmerPhotoDTODaoConfig, this);
        pondNameDTODao = new PondNameDTODao(pondNameDTODaoConfig, this);
        samplingDTODao = new SamplingDTODao(samplingDTODaoConfig, this);
        feedTypeDTODao = new FeedTypeDTODao(feedTypeDTODaoConfig, this);
        actionFMTakenDTODao = new ActionFMTakenDTODao(actionFMTakenDTODaoConfig, this);
        brandSkuInnerDTODao = new BrandSkuInnerDTODao(brandSkuInnerDTODaoConfig, this);
        brandSkuOfflineDTODao = new BrandSkuOfflineDTODao(brandSkuOfflineDTODaoConfig, this);
        cummQtyDTODao = new CummQtyDTODao(cummQtyDTODaoConfig, this);
        brandSKUInnerOfflineDTODao = new BrandSKUInnerOfflineDTODao(brandSKUInnerOfflineDTODaoConfig, this);
        saveFeedDetailsOfflineDTODao = new SaveFeedDetailsOfflineDTODao(saveFeedDetailsOfflineDTODaoConfig, this);
        pondActionTakenDTODao = new PondActionTakenDTODao(pondActionTakenDTODaoConfig, this);
        pondWaterColorDTODao = new PondWaterColorDTODao(pondWaterColorDTODaoConfig, this);
        savePondDetailsDTODao = new SavePondDetailsDTODao(savePondDetailsDTODaoConfig, this);
        waterIndicatorDTODao = new WaterIndicatorDTODao(waterIndicatorDTODaoConfig, this);
        pondDetailsDTODao = new PondDetailsDTODao(pondDetailsDTODaoConfig, this);
        samplingViewDTODao = new SamplingViewDTODao(samplingViewDTODaoConfig, this);

        // This maps each entity class to its DAO, so the inherited generic methods that take an
        // entity or its class (insert, update, delete, load and the like) can find the right DAO.
        // Those methods throw for a class that was not registered here. Each class appears once,
        // and it must be paired with the DAO built for that same type.
        registerDao(ABWReportEntity.class, aBWReportEntityDao);
        registerDao(FCRReport.class, fCRReportDao);
        registerDao(PondNames.class, pondNamesDao);
        registerDao(WaterIndicatorsEntity.class, waterIndicatorsEntityDao);
        registerDao(WaterQualityReportEntity.class, waterQualityReportEntityDao);
        registerDao(ATEManagerDetailsDTO.class, aTEManagerDetailsDTODao);
        registerDao(FarmerPhotoDTO.class, farmerPhotoDTODao);
        registerDao(PondNameDTO.class, pondNameDTODao);
        registerDao(SamplingDTO.class, samplingDTODao);
        registerDao(FeedTypeDTO.class, feedTypeDTODao);
        registerDao(ActionFMTakenDTO.class, actionFMTakenDTODao);
        registerDao(BrandSkuInnerDTO.class, brandSkuInnerDTODao);
        registerDao(BrandSkuOfflineDTO.class, brandSkuOfflineDTODao);
        registerDao(CummQtyDTO.class, cummQtyDTODao);
        registerDao(BrandSKUInnerOfflineDTO.class, brandSKUInnerOfflineDTODao);
        registerDao(SaveFeedDetailsOfflineDTO.class, saveFeedDetailsOfflineDTODao);
        registerDao(PondActionTakenDTO.class, pondActionTakenDTODao);
        registerDao(PondWaterColorDTO.class, pondWaterColorDTODao);
        registerDao(SavePondDetailsDTO.class, savePondDetailsDTODao);
        registerDao(WaterIndicatorDTO.class, waterIndicatorDTODao);
        registerDao(PondDetailsDTO.class, pondDetailsDTODao);
        registerDao(SamplingViewDTO.class, samplingViewDTODao);
    }
    
    /**
     * Drops the cached entity objects held in every config's identity scope. Database rows are not
     * affected, so after this call a load reads a new object from the database instead of
     * returning an instance cached earlier. This is needed when rows were changed outside these
     * DAOs, for example by raw SQL, because otherwise cached objects would still show the old
     * values.
     */
    public void clear() {
        // Only this session's cloned configs are cleared. The configs in the map passed to the
        // constructor, and any other session built from them, are left alone.
        aBWReportEntityDaoConfig.clearIdentityScope();
        fCRReportDaoConfig.clearIdentityScope();
        pondNamesDaoConfig.clearIdentityScope();
        waterIndicatorsEntityDaoConfig.clearIdentityScope();
        waterQualityReportEntityDaoConfig.clearIdentityScope();
        aTEManagerDetailsDTODaoConfig.clearIdentityScope();
        farmerPhotoDTODaoConfig.clearIdentityScope();
        pondNameDTODaoConfig.clearIdentityScope();
        samplingDTODaoConfig.clearIdentityScope();
        feedTypeDTODaoConfig.clearIdentityScope();
        actionFMTakenDTODaoConfig.clearIdentityScope();
        brandSkuInnerDTODaoConfig.clearIdentityScope();
        brandSkuOfflineDTODaoConfig.clearIdentityScope();
        cummQtyDTODaoConfig.clearIdentityScope();
        brandSKUInnerOfflineDTODaoConfig.clearIdentityScope();
        saveFeedDetailsOfflineDTODaoConfig.clearIdentityScope();
        pondActionTakenDTODaoConfig.clearIdentityScope();
        pondWaterColorDTODaoConfig.clearIdentityScope();
        savePondDetailsDTODaoConfig.clearIdentityScope();
        waterIndicatorDTODaoConfig.clearIdentityScope();
        pondDetailsDTODaoConfig.clearIdentityScope();
        samplingViewDTODaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the single DAO instance created in the constructor, so repeated calls
     * within one session hand back the same object and share its identity scope.
     */
    public ABWReportEntityDao getABWReportEntityDao() {
        return aBWReportEntityDao;
    }

    public FCRReportDao getFCRReportDao() {
        return fCRReportDao;
    }

    public PondNamesDao getPondNamesDao() {
        return pondNamesDao;
    }

    public WaterIndicatorsEntityDao getWaterIndicatorsEntityDao() {
        return waterIndicatorsEntityDao;
    }

    public WaterQualityReportEntityDao getWaterQualityReportEntityDao() {
        return waterQualityReportEntityDao;
    }

    public ATEManagerDetailsDTODao getATEManagerDetailsDTODao() {
        return aTEManagerDetailsDTODao;
    }

    public FarmerPhotoDTODao getFarmerPhotoDTODao() {
        return farmerPhotoDTODao;
    }

    public PondNameDTODao getPondNameDTODao() {
        return pondNameDTODao;
    }

    public SamplingDTODao getSamplingDTODao() {
        return samplingDTODao;
    }

    public FeedTypeDTODao getFeedTypeDTODao() {
        return feedTypeDTODao;
    }

    public ActionFMTakenDTODao getActionFMTakenDTODao() {
        return actionFMTakenDTODao;
    }

    public BrandSkuInnerDTODao getBrandSkuInnerDTODao() {
        return brandSkuInnerDTODao;
    }

    public BrandSkuOfflineDTODao getBrandSkuOfflineDTODao() {
        return brandSkuOfflineDTODao;
    }

    public CummQtyDTODao getCummQtyDTODao() {
        return cummQtyDTODao;
    }

    /**
     * The same entity types can also be reached without a getter, through the generic session
     * methods and the class registration done in the constructor.
     */
    public BrandSKUInnerOfflineDTODao getBrandSKUInnerOfflineDTODao() {
        return brandSKUInnerOfflineDTODao;
    }

    public SaveFeedDetailsOfflineDTODao getSaveFeedDetailsOfflineDTODao() {
        return saveFeedDetailsOfflineDTODao;
    }

    public PondActionTakenDTODao getPondActionTakenDTODao() {
        return pondActionTakenDTODao;
    }

    public PondWaterColorDTODao getPondWaterColorDTODao() {
        return pondWaterColorDTODao;
    }

    public SavePondDetailsDTODao getSavePondDetailsDTODao() {
        return savePondDetailsDTODao;
    }

    public WaterIndicatorDTODao getWaterIndicatorDTODao() {
        return waterIndicatorDTODao;
    }

    public PondDetailsDTODao getPondDetailsDTODao() {
        return pondDetailsDTODao;
    }

    /**
     * Like the other getters, this returns the DAO built on this session's own scoped config.
     * Clearing through clear() therefore affects entities loaded through it.
     */
    public SamplingViewDTODao getSamplingViewDTODao() {
        return samplingViewDTODao;
    }

}
