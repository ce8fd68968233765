package com.teldario.fishfeedfarmer.db;

/**
 * Entity mapped to table "WATER_INDICATORS_ENTITY". Only its DAO is referenced (DaoSession); no code
 * stores or reads rows, so it holds just the key.
 */
public class WaterIndicatorsEntity {

    private Long id;

    /** Parameter order is the column order of WaterIndicatorsEntityDao.readEntity. */
    public WaterIndicatorsEntity(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
