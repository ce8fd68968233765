package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Stand-in for the app's backend data: everything the server stores (seeded from seed.json on
 * the classpath, then kept in memory) and the figures it computes from it. Each method returns
 * the HTTP status and JSON body of one endpoint.
 */
class FarmStore {

    static final int WATER = 0;
    static final int FCR = 1;
    static final int ABW = 2;

    /** Status and JSON body of a reply. */
    static class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    /** A seeded harvest cycle: its JSON (PondDetailsDTO keys) and its calendar days. */
    private static class Cycle {
        JsonObject json;
        long id;
        long pondId;
        LocalDate start;
        LocalDate end;
    }

    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter DMY_IN = DateTimeFormatter.ofPattern("d/M/yyyy");
    private static final DateTimeFormatter RANGE = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.US);
    private static final DateTimeFormatter STOCKING = DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm:ss");
    private static final String[] WATER_KEYS = {"temperature", "ph", "alkalinity", "hardness", "do", "nh4plus"};
    private static final String[] FARM_LISTS = {"sourceOfWater", "feedBrand", "typeOfFeedUsed"};
    private static final String[] FARM_LISTS_FOR_GET = {"sourceOfwaterForGet", "feedBrandForGet", "typeOfFeedUsedForGet"};

    private final JsonObject seed;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<Long, JsonObject> farms = new LinkedHashMap<>();
    private final Map<Long, JsonArray> farmPhotos = new HashMap<>();
    private final List<JsonObject> ponds = new ArrayList<>();
    private final List<Cycle> cycles = new ArrayList<>();
    private final JsonArray notifications = new JsonArray();

    private final List<JsonObject> readings = new ArrayList<>();
    private final List<JsonObject> samplings = new ArrayList<>();
    private final List<JsonObject> feeds = new ArrayList<>();
    private long brandRowSeq = 0;
    private final Map<Long, JsonArray> pondPhotos = new HashMap<>();
    private final List<JsonObject> rois = new ArrayList<>();

    // shared by all servers of this JVM, so a token stays valid when a test restarts the server
    private static final Set<String> accessTokens = new HashSet<>();
    private static final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, String> deviceIds = new HashMap<>();

    private FarmStore(JsonObject seed) {
        this.seed = seed;
        LocalDate today = LocalDate.now();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            users.put(e.getAsJsonObject().get("username").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("farms")) {
            JsonObject farm = e.getAsJsonObject().deepCopy();
            Long farmId = farm.get("farmId").getAsLong();
            JsonElement photos = farm.remove("photos");
            farmPhotos.put(farmId, photos == null ? new JsonArray() : photos.getAsJsonArray());
            farms.put(farmId, farm);
        }
        for (JsonElement e : seed.getAsJsonArray("ponds")) {
            ponds.add(e.getAsJsonObject());
        }
        // day offsets become dates relative to today
        for (JsonElement e : seed.getAsJsonArray("harvestCycles")) {
            JsonObject json = e.getAsJsonObject().deepCopy();
            Cycle c = new Cycle();
            c.start = today.minusDays(json.remove("startDaysAgo").getAsLong());
            c.end = today.minusDays(json.remove("endDaysAgo").getAsLong());
            c.id = json.get("harvestCycleId").getAsLong();
            c.pondId = json.get("pondId").getAsLong();
            json.addProperty("startDate", String.valueOf(c.start.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()));
            json.addProperty("stockingDate", c.start.atTime(10, 0).format(STOCKING));
            json.addProperty("endDate", c.end.toString());
            c.json = json;
            cycles.add(c);
        }
        for (JsonElement e : seed.getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            n.addProperty("createdDate", today.minusDays(n.remove("createdDaysAgo").getAsLong()).toString());
            n.addProperty("expireDate", today.minusDays(n.remove("expireDaysAgo").getAsLong()).toString());
            notifications.add(n);
        }
    }

    static FarmStore fromSeed() {
        InputStream in = FarmStore.class.getResourceAsStream("/seed.json");
        if (in == null) {
            throw new IllegalStateException("seed.json not on the classpath");
        }
        return new FarmStore(new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
    }

    // ---- sign-in ----

    synchronized Reply token(String grantType, String username, String password, String refreshToken) {
        if ("password".equals(grantType)) {
            JsonObject user = username == null ? null : users.get(username);
            if (user == null || !user.get("password").getAsString().equals(password)) {
                return new Reply(400, FarmServer.error("invalid_grant", "Bad credentials"));
            }
            return new Reply(200, issueTokens(username));
        }
        if ("refresh_token".equals(grantType)) {
            String user = refreshToken == null ? null : refreshUser(refreshToken);
            if (user == null) {
                return new Reply(400, FarmServer.error("invalid_grant", "Invalid refresh token: " + refreshToken));
            }
            return new Reply(200, issueTokens(user));
        }
        return new Reply(400, FarmServer.error("unsupported_grant_type", "Unsupported grant type: " + grantType));
    }

    // issued tokens stay valid for the life of the JVM
    private static synchronized JsonObject issueTokens(String username) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.add(access);
        refreshTokens.put(refresh, username);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("token_type", "bearer");
        o.addProperty("refresh_token", refresh);
        o.addProperty("expires_in", 3600);
        return o;
    }

    private static synchronized String refreshUser(String refreshToken) {
        return refreshTokens.get(refreshToken);
    }

    static synchronized boolean isAccessToken(String token) {
        return accessTokens.contains(token);
    }

    // ---- users and farm ----

    synchronized Reply saveDeviceId(String username, String deviceId) {
        deviceIds.put(username, deviceId);
        return ok(new JsonPrimitive("Device id saved successfully"));
    }

    synchronized String deviceId(String username) {
        return deviceIds.get(username);
    }

    synchronized Reply farmerDetails(String loginId) {
        JsonObject user = loginId == null ? null : users.get(loginId);
        if (user == null) {
            return notFound("Unknown farmer login " + loginId);
        }
        JsonObject farm = farms.get(user.get("farmId").getAsLong());
        JsonObject o = new JsonObject();
        o.add("farmId", farm.get("farmId"));
        o.add("ateName", farm.get("ateName"));
        o.add("farmerName", farm.get("farmerName"));
        o.add("contactPerson", farm.get("contactPerson"));
        o.add("farmerContactNumber", farm.get("telephone"));
        o.add("farmerEmailId", farm.get("farmerEmailId"));
        o.add("ateContactNumber", user.get("ateContactNumber"));
        o.add("ateId", user.get("ateId"));
        o.add("custmerType", farm.get("custmerType"));
        o.add("email", user.get("email"));
        return ok(o);
    }

    synchronized Reply farmDetails(Long farmId) {
        JsonObject farm = farmId == null ? null : farms.get(farmId);
        if (farm == null) {
            return notFound("Unknown farm " + farmId);
        }
        JsonObject o = farm.deepCopy();
        for (int i = 0; i < FARM_LISTS.length; i++) {
            StringBuilder joined = new StringBuilder();
            for (JsonElement name : farm.getAsJsonArray(FARM_LISTS[i])) {
                if (joined.length() > 0) joined.append(',');
                joined.append(name.getAsString());
            }
            o.addProperty(FARM_LISTS_FOR_GET[i], joined.toString());
        }
        return ok(o);
    }

    /** Merges the edited details: absent/null keys keep the stored value; lists are split on ','. */
    synchronized Reply updateFarmDetails(Long farmId, JsonObject body) {
        JsonObject farm = farmId == null ? null : farms.get(farmId);
        if (farm == null) {
            return notFound("Unknown farm " + farmId);
        }
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            String key = entry.getKey();
            JsonElement value = entry.getValue();
            if (value == null || value.isJsonNull() || key.equals("farmId") || key.endsWith("ForGet")) {
                continue;
            }
            if (isFarmList(key)) {
                JsonArray names = new JsonArray();
                for (JsonElement item : value.isJsonArray() ? value.getAsJsonArray() : single(value)) {
                    if (item.isJsonNull()) continue;
                    for (String part : item.getAsString().split(",")) {
                        if (!part.trim().isEmpty()) names.add(part.trim());
                    }
                }
                farm.add(key, names);
            } else {
                farm.add(key, value.deepCopy());
            }
        }
        return ok(new JsonPrimitive("Farm details updated successfully"));
    }

    synchronized Reply farmerPhotos(Long farmId) {
        JsonArray photos = farmId == null ? null : farmPhotos.get(farmId);
        return ok(photos == null ? new JsonArray() : photos.deepCopy());
    }

    // ---- ponds and harvest ----

    synchronized Reply ponds(Long farmId) {
        JsonArray out = new JsonArray();
        for (JsonObject pond : ponds) {
            if (farmId != null && pond.get("farmId").getAsLong() != farmId) continue;
            JsonObject o = new JsonObject();
            o.add("pondId", pond.get("pondId"));
            o.add("pondName", pond.get("pondName"));
            o.add("status", pond.get("status"));
            o.add("geoLatitude", pond.get("geoLatitude"));
            o.add("geoLongitude", pond.get("geoLongitude"));
            JsonObject latest = latest(readings, pond.get("pondId").getAsLong(), null);
            for (String key : WATER_KEYS) {
                o.add(key, latest == null ? JsonNull.INSTANCE : get(latest, key));
            }
            out.add(o);
        }
        return ok(out);
    }

    synchronized Reply harvestDetails(Long pondId) {
        Cycle cycle = pondId == null ? null : currentCycle(pondId);
        if (cycle == null) {
            return notFound("No harvest data available for pond " + pondId);
        }
        JsonObject o = cycle.json.deepCopy();
        o.addProperty("pondDate", lastDay(readings, "activityDate", cycle));
        o.addProperty("samplingDate", lastDay(samplings, "dateOfSampling", cycle));
        o.addProperty("feedMgmtDate", lastDay(feeds, "activityDate", cycle));
        JsonObject sampling = latestIn(samplings, cycle);
        Double abw = sampling == null ? null : doubleOf(sampling, "samplingAbw");
        o.addProperty("abw", abw != null ? abw : doubleOf(o, "initialAbw"));
        Double biomass = sampling == null ? null : doubleOf(sampling, "estimatedBiomass");
        if (biomass == null) biomass = doubleOf(o, "stockingBiomass");
        Double percentage = doubleOf(o, "percentageBodyWeight");
        if (biomass != null && percentage != null) {
            o.addProperty("totalFeedQuantity", round(biomass * percentage / 100, 2));
        }
        return ok(o);
    }

    // ---- pond readings, sampling, feed ----

    synchronized Reply saveReadings(List<JsonObject> items) {
        for (JsonObject item : items) {
            upsert(readings, "watermgmtId", "activityDate", item);
        }
        JsonObject o = new JsonObject();
        o.addProperty("1", "Pond details saved successfully");
        return ok(o);
    }

    synchronized Reply readings(Long pondId, String fDate, String tDate) {
        return ok(rows(readings, "watermgmtId", "activityDate", pondId, fDate, tDate));
    }

    synchronized Reply saveSamplings(List<JsonObject> items) {
        JsonObject o = new JsonObject();
        for (JsonObject item : items) {
            JsonObject rec = upsert(samplings, "samplingId", "dateOfSampling", item);
            o.addProperty(rec.get("samplingId").getAsString(), "Sampling details saved successfully");
        }
        return ok(o);
    }

    synchronized Reply samplings(Long pondId, String fDate, String tDate) {
        return ok(rows(samplings, "samplingId", "dateOfSampling", pondId, fDate, tDate));
    }

    /** A feed record with its brand rows; the brand rows of an update replace the stored ones. */
    synchronized Reply saveFeeds(List<JsonObject> items) {
        for (JsonObject item : items) {
            JsonObject rec = upsert(feeds, "fmGoId", "activityDate", item);
            JsonElement brands = item.get("brandFeedGoDto");
            if (brands != null && brands.isJsonArray()) {
                JsonArray rows = new JsonArray();
                for (JsonElement b : brands.getAsJsonArray()) {
                    if (!b.isJsonObject()) continue;
                    JsonObject row = b.getAsJsonObject().deepCopy();
                    row.remove("entityCount");
                    row.remove("offline");
                    row.addProperty("goBfId", ++brandRowSeq);
                    row.add("fmGoId", rec.get("fmGoId"));
                    rows.add(row);
                }
                rec.add("brandFeedGoDto", rows);
            } else if (!rec.has("brandFeedGoDto")) {
                rec.add("brandFeedGoDto", new JsonArray());
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("1", "Feed details saved successfully");
        return ok(o);
    }

    synchronized Reply feeds(Long pondId, String fDate, String tDate) {
        return ok(rows(feeds, "fmGoId", "activityDate", pondId, fDate, tDate));
    }

    /** Feed given in the pond's current cycle, as a bare number. */
    synchronized Reply cumulativeQuantity(Long pondId) {
        if (pondId == null) return ok(new JsonPrimitive(0.0));
        Cycle cycle = currentCycle(pondId);
        double sum = 0;
        for (JsonObject feed : feeds) {
            if (!pondId.equals(longOf(feed, "pondId"))) continue;
            if (cycle != null && !inCycle(feed, "activityDate", cycle)) continue;
            Double q = doubleOf(feed, "totalFeedQuantity");
            if (q != null) sum += q;
        }
        return ok(new JsonPrimitive(round(sum, 4)));
    }

    // ---- reports ----

    /** One element per day with a record of a requested pond; each lists every requested pond. */
    synchronized Reply report(int kind, List<Long> pondIds, String startDate, String endDate) {
        LocalDate from = parseDmy(startDate);
        LocalDate to = parseDmy(endDate);
        if (from == null || to == null) {
            return new Reply(400, FarmServer.error("bad_request", "startDate/endDate must be dd/MM/yyyy"));
        }
        JsonArray out = new JsonArray();
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            boolean any = false;
            JsonArray inner = new JsonArray();
            for (Long pondId : pondIds) {
                JsonObject pond = pond(pondId);
                JsonObject rec = latest(kind == WATER ? readings : samplings, pondId, day);
                any |= rec != null;
                JsonObject item = new JsonObject();
                item.addProperty("pondId", pondId);
                item.add("pondName", pond == null ? JsonNull.INSTANCE : pond.get("pondName"));
                if (kind == WATER) {
                    for (String key : WATER_KEYS) {
                        item.add(key, rec == null ? JsonNull.INSTANCE : get(rec, key));
                    }
                    item.add("geoLatitude", pond == null ? JsonNull.INSTANCE : pond.get("geoLatitude"));
                    item.add("geoLongitude", pond == null ? JsonNull.INSTANCE : pond.get("geoLongitude"));
                } else if (kind == FCR) {
                    item.add("fcr", rec == null ? JsonNull.INSTANCE : get(rec, "fcr"));
                } else {
                    item.add("abw", rec == null ? JsonNull.INSTANCE : get(rec, "samplingAbw"));
                }
                inner.add(item);
            }
            if (any) {
                JsonObject entry = new JsonObject();
                entry.addProperty("date", day.format(DMY));
                entry.add(kind == WATER ? "pondDetailDTO" : kind == FCR ? "fcrReportDtoList" : "abwReport", inner);
                out.add(entry);
            }
        }
        return ok(out);
    }

    // ---- ROI ----

    synchronized Reply saveRoi(JsonObject body) {
        LocalDate from = parseDmy(stringOf(body, "fromDate"));
        LocalDate to = parseDmy(stringOf(body, "toDate"));
        if (from == null || to == null) {
            return new Reply(400, FarmServer.error("Invalid from/to date", "fromDate/toDate must be dd/MM/yyyy"));
        }
        JsonObject rec = body.deepCopy();
        JsonObject old = findRoi(longOf(body, "farmId"), from, to);
        if (old != null) {
            rois.set(rois.indexOf(old), rec);
        } else {
            rois.add(rec);
        }
        JsonObject o = new JsonObject();
        o.addProperty("message", "ROI details saved successfully");
        return ok(o);
    }

    synchronized Reply roiDateRanges(Long farmId) {
        JsonArray out = new JsonArray();
        for (JsonObject roi : rois) {
            if (farmId != null && !farmId.equals(longOf(roi, "farmId"))) continue;
            out.add(parseDmy(stringOf(roi, "fromDate")).format(RANGE) + " to " + parseDmy(stringOf(roi, "toDate")).format(RANGE));
        }
        return ok(out);
    }

    /** The saved ROI of that period with totals and the client's own profit formulas. */
    synchronized Reply viewRoi(Long farmId, String startDate, String endDate) {
        JsonObject roi = findRoi(farmId, parseAnyDate(startDate), parseAnyDate(endDate));
        JsonArray ops = roi == null ? new JsonArray() : arrayOf(roi, "operationCost");
        JsonArray income = roi == null ? new JsonArray() : arrayOf(roi, "income");
        JsonObject opDto = new JsonObject();
        JsonObject incDto = new JsonObject();
        JsonObject o = new JsonObject();
        if (roi != null) {
            double cost = round(sum(ops, "totalCost"), 2);
            opDto.addProperty("finalTotalCost", cost);
            opDto.addProperty("totalEarthenCost", sum(ops, "earthen"));
            opDto.addProperty("totalCemented", sum(ops, "cemented"));
            opDto.addProperty("totalHDPE", sum(ops, "hdpe"));
            opDto.addProperty("totalCombination", sum(ops, "combination"));
            double incomeTotal = round(sum(income, "totalIncome"), 2);
            double quantity = round(sum(income, "totalCost"), 2);
            incDto.addProperty("finalIncome", incomeTotal);
            incDto.addProperty("finalTotalCost", quantity);
            incDto.addProperty("totalEarthenCost", sum(income, "earthen"));
            incDto.addProperty("totalCemented", sum(income, "cemented"));
            incDto.addProperty("totalHDPE", sum(income, "hdpe"));
            incDto.addProperty("totalCombination", sum(income, "combination"));
            incDto.addProperty("toatlUnitPrice", sum(income, "unitPrice"));
            double profit = incomeTotal - cost;
            o.add("commonRemark", get(roi, "commonRemark"));
            o.addProperty("profit", round(profit, 2));
            o.addProperty("costOfProduction", quantity != 0 ? round(cost / quantity, 2) : 0.0);
            o.addProperty("profileMargin", incomeTotal != 0 ? round(profit / incomeTotal * 100, 2) : 0.0);
        }
        opDto.add("roiDetailDTO", ops.deepCopy());
        incDto.add("roiDetailDTO", income.deepCopy());
        o.add("operationCostDTO", opDto);
        o.add("incomeDTO", incDto);
        return ok(o);
    }

    private JsonObject findRoi(Long farmId, LocalDate from, LocalDate to) {
        if (from == null || to == null) return null;
        for (JsonObject roi : rois) {
            if (farmId != null && !farmId.equals(longOf(roi, "farmId"))) continue;
            if (from.equals(parseDmy(stringOf(roi, "fromDate"))) && to.equals(parseDmy(stringOf(roi, "toDate")))) {
                return roi;
            }
        }
        return null;
    }

    // ---- final performance ----

    /** Distinct cycle periods ("yyyy-MM-dd to yyyy-MM-dd") of the farm that overlap the year. */
    synchronized Reply performanceDateRanges(Long farmId, Long year) {
        TreeMap<String, String> periods = new TreeMap<>();
        for (Cycle c : farmCycles(farmId)) {
            if (year != null && (c.start.getYear() > year || c.end.getYear() < year)) continue;
            String period = c.start + " to " + c.end;
            periods.put(period, period);
        }
        JsonArray out = new JsonArray();
        for (String period : periods.keySet()) {
            out.add(period);
        }
        return ok(out);
    }

    /** One entry per pond (pond order) whose cycle lies within [startDate, endDate]. */
    synchronized Reply finalPerformance(Long farmId, String startDate, String endDate) {
        LocalDate from = parseIso(startDate);
        LocalDate to = parseIso(endDate);
        JsonArray out = new JsonArray();
        if (from == null || to == null) return ok(out);
        for (JsonObject pond : ponds) {
            long pondId = pond.get("pondId").getAsLong();
            Cycle cycle = null;
            for (Cycle c : farmCycles(farmId)) {
                if (c.pondId == pondId && !c.start.isBefore(from) && !c.end.isAfter(to)
                        && (cycle == null || c.start.isAfter(cycle.start))) {
                    cycle = c;
                }
            }
            if (cycle != null) {
                out.add(performance(pond, cycle));
            }
        }
        return ok(out);
    }

    private JsonObject performance(JsonObject pond, Cycle c) {
        JsonObject o = new JsonObject();
        o.add("pondName", pond.get("pondName"));
        o.add("pondArea", get(c.json, "cultureArea"));
        LocalDate last = c.end.isBefore(LocalDate.now()) ? c.end : LocalDate.now();
        o.addProperty("totalDoc", (double) ChronoUnit.DAYS.between(c.start, last));
        o.addProperty("dateOfStocking", c.start.toString());
        o.addProperty("dateOfHarvesting", c.end.toString());
        o.add("waterSource", get(c.json, "waterSourceType"));
        o.add("seedStocked", get(c.json, "totalPiecesStocked"));
        o.add("stockingDensity", get(c.json, "stockingDensity"));
        double feed = 0;
        for (JsonObject f : feeds) {
            Double q = doubleOf(f, "totalFeedQuantity");
            if (inCycle(f, "activityDate", c) && q != null) feed += q;
        }
        o.addProperty("totalFeedConsumption", round(feed, 2));
        JsonObject sampling = latestIn(samplings, c);
        Double biomass = sampling == null ? null : doubleOf(sampling, "estimatedBiomass");
        o.add("survivalRate", sampling == null ? JsonNull.INSTANCE : get(sampling, "survivalPercentage"));
        o.add("biomass", sampling == null ? JsonNull.INSTANCE : get(sampling, "estimatedBiomass"));
        Double stocked = doubleOf(c.json, "stockingBiomass");
        if (biomass != null && stocked != null && biomass - stocked > 0) {
            o.addProperty("fcr", round(feed / (biomass - stocked), 2));
        }
        return o;
    }

    // ---- photos, masters, notifications ----

    synchronized Reply pondPhotos(Long pondId) {
        JsonArray photos = pondId == null ? null : pondPhotos.get(pondId);
        return ok(photos == null ? new JsonArray() : photos.deepCopy());
    }

    /** The upload is the pond's complete set: it replaces the stored photos. */
    synchronized Reply uploadPhotos(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        if (items.isEmpty()) return ok(out);
        List<JsonObject> sorted = new ArrayList<>(items);
        Collections.sort(sorted, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(orZero(longOf(a, "sequenceId")), orZero(longOf(b, "sequenceId")));
            }
        });
        Long pondId = longOf(sorted.get(0), "pondId");
        JsonArray photos = new JsonArray();
        for (JsonObject item : sorted) {
            JsonObject p = new JsonObject();
            p.add("photo", get(item, "photo"));
            p.addProperty("pondId", pondId);
            p.add("sequenceId", get(item, "sequenceId"));
            photos.add(p);
            out.add("Photo " + p.get("sequenceId") + " saved");
        }
        pondPhotos.put(pondId, photos);
        return ok(out);
    }

    synchronized Reply master(String name) {
        return ok(seed.getAsJsonArray(name).deepCopy());
    }

    synchronized Reply notifications() {
        JsonArray out = new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonElement e : notifications) {
            if (LocalDate.parse(e.getAsJsonObject().get("expireDate").getAsString()).isAfter(today)) {
                out.add(e.deepCopy());
            }
        }
        return ok(out);
    }

    // ---- record helpers ----

    /**
     * Insert (id null or unknown) or update of a record: absent/null keys keep the stored value;
     * the date is stored as its UTC day "yyyy-MM-dd"; client bookkeeping keys are dropped.
     */
    private JsonObject upsert(List<JsonObject> table, String idKey, String dateKey, JsonObject body) {
        Long id = longOf(body, idKey);
        JsonObject rec = id == null ? null : find(table, idKey, id);
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty(idKey, id != null ? id : nextId(table, idKey));
            rec.addProperty(dateKey, LocalDate.now(ZoneOffset.UTC).toString());
            rec.addProperty("role", "Farmer");
            rec.addProperty("isVerified", false);
            table.add(rec);
        }
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            String key = entry.getKey();
            JsonElement value = entry.getValue();
            if (value == null || value.isJsonNull() || key.equals(idKey) || key.equals("offline")
                    || key.equals("entityCount") || key.equals("brandFeedGoDto")) {
                continue;
            }
            if (key.equals(dateKey)) {
                LocalDate day = dayOf(value.getAsString());
                if (day != null) rec.addProperty(dateKey, day.toString());
            } else {
                rec.add(key, value.deepCopy());
            }
        }
        return rec;
    }

    /** Rows of a pond within the inclusive day range (no range = all), as the client reads them. */
    private JsonArray rows(List<JsonObject> table, final String idKey, final String dateKey, Long pondId, String fDate, String tDate) {
        LocalDate from = dayOf(fDate);
        LocalDate to = dayOf(tDate);
        List<JsonObject> picked = new ArrayList<>();
        for (JsonObject rec : table) {
            if (pondId != null && !pondId.equals(longOf(rec, "pondId"))) continue;
            LocalDate day = dayOf(stringOf(rec, dateKey));
            if (from != null && day.isBefore(from)) continue;
            if (to != null && day.isAfter(to)) continue;
            picked.add(rec);
        }
        Collections.sort(picked, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int c = stringOf(a, dateKey).compareTo(stringOf(b, dateKey));
                return c != 0 ? c : Long.compare(longOf(a, idKey), longOf(b, idKey));
            }
        });
        JsonArray out = new JsonArray();
        for (JsonObject rec : picked) {
            JsonObject row = rec.deepCopy();
            row.addProperty("offline", 0);
            JsonElement role = row.get("role");
            if (role == null || role.isJsonNull()) row.addProperty("role", "Farmer");
            out.add(row);
        }
        return out;
    }

    private static JsonObject find(List<JsonObject> table, String idKey, long id) {
        for (JsonObject rec : table) {
            if (Long.valueOf(id).equals(longOf(rec, idKey))) return rec;
        }
        return null;
    }

    private static long nextId(List<JsonObject> table, String idKey) {
        long max = 0;
        for (JsonObject rec : table) {
            max = Math.max(max, orZero(longOf(rec, idKey)));
        }
        return max + 1;
    }

    /** Latest record of a pond (optionally of one day): later day, then PM over AM, then later id. */
    private static JsonObject latest(List<JsonObject> table, long pondId, LocalDate day) {
        JsonObject best = null;
        for (JsonObject rec : table) {
            if (!Long.valueOf(pondId).equals(longOf(rec, "pondId"))) continue;
            if (day != null && !day.toString().equals(dateOf(rec))) continue;
            if (best == null || later(rec, best)) best = rec;
        }
        return best;
    }

    private JsonObject latestIn(List<JsonObject> table, Cycle cycle) {
        JsonObject best = null;
        for (JsonObject rec : table) {
            if (inCycle(rec, dateKeyOf(rec), cycle) && (best == null || later(rec, best))) best = rec;
        }
        return best;
    }

    private static boolean later(JsonObject a, JsonObject b) {
        int c = dateOf(a).compareTo(dateOf(b));
        if (c != 0) return c > 0;
        c = Integer.compare(pm(a), pm(b));
        if (c != 0) return c > 0;
        return idOf(a) > idOf(b);
    }

    private static int pm(JsonObject rec) {
        String time = stringOf(rec, "checkTime");
        return time != null && time.contains("PM") ? 1 : 0;
    }

    private static String dateKeyOf(JsonObject rec) {
        return rec.has("dateOfSampling") ? "dateOfSampling" : "activityDate";
    }

    private static String dateOf(JsonObject rec) {
        return stringOf(rec, dateKeyOf(rec));
    }

    private static long idOf(JsonObject rec) {
        for (String key : new String[]{"watermgmtId", "samplingId", "fmGoId"}) {
            if (rec.has(key)) return orZero(longOf(rec, key));
        }
        return 0;
    }

    private String lastDay(List<JsonObject> table, String dateKey, Cycle cycle) {
        String last = null;
        for (JsonObject rec : table) {
            if (!inCycle(rec, dateKey, cycle)) continue;
            String day = stringOf(rec, dateKey);
            if (last == null || day.compareTo(last) > 0) last = day;
        }
        return last;
    }

    /** A record belongs to a cycle by its harvestCycleId, or (without one) by pond and day. */
    private static boolean inCycle(JsonObject rec, String dateKey, Cycle cycle) {
        if (!Long.valueOf(cycle.pondId).equals(longOf(rec, "pondId"))) return false;
        Long cycleId = longOf(rec, "harvestCycleId");
        if (cycleId != null) return cycleId == cycle.id;
        LocalDate day = dayOf(stringOf(rec, dateKey));
        return day != null && !day.isBefore(cycle.start) && !day.isAfter(cycle.end);
    }

    /** The pond's cycle with the latest start that is not in the future. */
    private Cycle currentCycle(long pondId) {
        Cycle current = null;
        LocalDate today = LocalDate.now();
        for (Cycle c : cycles) {
            if (c.pondId == pondId && !c.start.isAfter(today) && (current == null || c.start.isAfter(current.start))) {
                current = c;
            }
        }
        return current;
    }

    private List<Cycle> farmCycles(Long farmId) {
        List<Cycle> out = new ArrayList<>();
        for (Cycle c : cycles) {
            JsonObject pond = pond(c.pondId);
            if (farmId == null || (pond != null && farmId == pond.get("farmId").getAsLong())) out.add(c);
        }
        return out;
    }

    private JsonObject pond(Long pondId) {
        for (JsonObject pond : ponds) {
            if (pond.get("pondId").getAsLong() == pondId) return pond;
        }
        return null;
    }

    private static boolean isFarmList(String key) {
        for (String k : FARM_LISTS) {
            if (k.equals(key)) return true;
        }
        return false;
    }

    // ---- value helpers ----

    private static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    private static Reply notFound(String description) {
        return new Reply(404, FarmServer.error("not_found", description));
    }

    private static JsonArray single(JsonElement value) {
        JsonArray a = new JsonArray();
        a.add(value);
        return a;
    }

    private static JsonElement get(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null ? JsonNull.INSTANCE : e.deepCopy();
    }

    private static JsonArray arrayOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String stringOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Long longOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        try {
            return e.getAsLong();
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    private static Double doubleOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        try {
            return e.getAsDouble();
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    private static long orZero(Long value) {
        return value == null ? 0 : value;
    }

    private static double sum(JsonArray rows, String key) {
        double total = 0;
        for (JsonElement row : rows) {
            if (!row.isJsonObject()) continue;
            Double v = doubleOf(row.getAsJsonObject(), key);
            if (v != null) total += v;
        }
        return total;
    }

    private static double round(double value, int places) {
        double scale = Math.pow(10, places);
        return Math.round(value * scale) / scale;
    }

    /** The UTC day of an epoch-ms string, or a text beginning yyyy-MM-dd; null otherwise. */
    private static LocalDate dayOf(String s) {
        if (s == null) return null;
        s = s.trim();
        if (s.matches("-?\\d+")) {
            return Instant.ofEpochMilli(Long.parseLong(s)).atZone(ZoneOffset.UTC).toLocalDate();
        }
        return s.length() >= 10 ? parseIso(s.substring(0, 10)) : null;
    }

    private static LocalDate parseIso(String s) {
        try {
            return s == null ? null : LocalDate.parse(s.trim());
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static LocalDate parseDmy(String s) {
        try {
            return s == null ? null : LocalDate.parse(s.trim(), DMY_IN);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** d/M/yyyy, or the raw dd-MMM-yyyy token the ROI list shows. */
    private static LocalDate parseAnyDate(String s) {
        LocalDate d = parseDmy(s);
        if (d != null || s == null) return d;
        try {
            return LocalDate.parse(s.trim(), RANGE);
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
