package com.teldario.fishfeedfarmer.db;

/**
 * Entity mapped to table "POND_NAMES": the farm's ponds cached for offline use (local key,
 * server pond id, name, farm id).
 */
public class PondNames {

    private Long id;
    private Long pondId;
    private String pondName;
    private Long farmId;

    /** Parameter order is the column order of PondNamesDao.readEntity. */
    public PondNames(Long id, Long pondId, String pondName, Long farmId) {
        this.id = id;
        this.pondId = pondId;
        this.pondName = pondName;
        this.farmId = farmId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPondId() {
        return pondId;
    }

    public void setPondId(Long pondId) {
        this.pondId = pondId;
    }

    public String getPondName() {
        return pondName;
    }

    public void setPondName(String pondName) {
        this.pondName = pondName;
    }

    public Long getFarmId() {
        return farmId;
    }

    public void setFarmId(Long farmId) {
        this.farmId = farmId;
    }
}
