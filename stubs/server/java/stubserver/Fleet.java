package stubserver;

import static stubserver.StubServer.get;
import static stubserver.StubServer.num;
import static stubserver.StubServer.param;
import static stubserver.StubServer.str;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the stand-in server (StubServer): the vehicle answers computed from the stored records by the api.txt ops
 * Fleet.method. Car lists in the order picked from CarOrder (its OrderBy field, "-" = largest first); a car's run figures
 * over today / this week / this month (period 1 / 2 / 3): mileage and fuel from its daily reports (CarDaily), runs, work
 * hours and first start / last end from its schedules (Schedule); fill-ups (FuelPay) kept on the car they name, with its
 * last fill-up mileage, and the fuel used per km between fill-ups; a gate opened by its QR code (Gate by Qrcode).
 */
final class Fleet {
    private Fleet() {
    }

    // ---------------------------------------------------------------- ops

    /** The row's cars (filtered as a list row filters them) in the picked order, paged. */
    static Object cars(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        return page(c, ordered(s, c, s.filter(c, kind, opt, true)));
    }

    /** The row's cars with their run figures of period type, in the picked order, paged, under the sums of all of them. */
    static Object runs(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        List<Map<String, Object>> l = new ArrayList<>();
        double km = 0, oil = 0, hours = 0, plans = 0;
        for (Map<String, Object> car : s.filter(c, kind, opt, true)) {
            Map<String, Object> r = run(s, car, param(c.p, "type"));
            km += num(r.get("Mileage"));
            oil += num(r.get("FuelLoss"));
            hours += num(r.get("DayWorkTime"));
            plans += num(r.get("ScheduleCount"));
            l.add(r);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("DayMileage", km);
        m.put("DayOil", oil);
        m.put("DayWorkTime", hours);
        m.put("ScheduleCount", str(plans));
        m.put("RecodeList", page(c, ordered(s, c, l)));
        return Collections.singletonList(m);
    }

    /** The car carId with its run figures of period date (1 today, 2 this week, 3 this month). */
    static Object profile(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        Map<String, Object> car = s.find(kind, "Id", param(c.p, "carId"));
        return car == null ? StubServer.answer(false, "1", "车辆不存在") : run(s, car, param(c.p, "date"));
    }

    /** A fill-up is stored on the car its plate number (T_CNo) names, whose last fill-up mileage it becomes. */
    static Object fillUp(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        Map<String, Object> car = s.find("Car", "CarNo", param(c.p, "T_CNo"));
        List<String> asg = new ArrayList<>(opt);
        if (car != null) {
            asg.add("CarId='" + car.get("Id"));
            car.put("OilMileage", num(param(c.p, "T_Mileage")));
        }
        s.save(c, kind, null, asg);
        return null;
    }

    /** The row's fill-ups (paged) with the row's sums and AmountPerKm: the litres filled per km driven since each one's previous fill-up. */
    static Object fuel(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        List<Map<String, Object>> l = s.filter(c, kind, opt, true);
        double litres = 0, km = 0;
        for (Map<String, Object> r : l) {
            double before = -1;
            for (Map<String, Object> p : s.db.getOrDefault(kind, Collections.emptyList())) {
                if (str(p.get("CarNo")).equals(str(r.get("CarNo"))) && num(p.get("Mileage")) < num(r.get("Mileage"))) {
                    before = Math.max(before, num(p.get("Mileage")));
                }
            }
            if (before >= 0) {
                litres += num(r.get("Amount"));
                km += num(r.get("Mileage")) - before;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        s.extras(c, m, l, opt);
        m.put("AmountPerKm", km > 0 ? String.format(Locale.ROOT, "%.2fL/KM", litres / km) : "--");
        m.put("RecodeList", page(c, l));
        return m;
    }

    /** Opening the gate of QR code Qrcode stores that gate's name, number and direction with the row's assignments. */
    static Object gateByCode(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        Map<String, Object> gate = s.find("Gate", "Qrcode", param(c.p, "Qrcode"));
        if (gate == null) {
            return StubServer.answer(false, "1", "无效的道闸二维码");
        }
        List<String> asg = new ArrayList<>(opt);
        asg.add("EquipmentName='" + gate.get("GateName"));
        asg.add("EquipmentNo='" + gate.get("EquipmentNo"));
        asg.add("InOutType='" + str(gate.get("InOutType")));
        s.save(c, kind, null, asg);
        return null;
    }

    // ---------------------------------------------------------------- helpers

    /** The car with its figures of the period: Mileage, FuelLoss (litres), FuelLossAVG (litres per 100 km), runs, work hours, first start, last end. */
    static Map<String, Object> run(StubServer s, Map<String, Object> car, String period) {
        String to = day(Calendar.getInstance()), from = since(period);
        double km = 0, oil = 0, minutes = 0;
        int plans = 0;
        String start = "", end = "";
        for (Map<String, Object> d : s.db.getOrDefault("CarDaily", Collections.emptyList())) {
            if (in(car, d, "ReportDate", from, to)) {
                km += num(d.get("Mileage"));
                oil += num(d.get("Oil"));
            }
        }
        for (Map<String, Object> p : s.db.getOrDefault("Schedule", Collections.emptyList())) {
            String a = str(p.get("ActionStartTime")), b = str(p.get("ActionEndTime"));
            if (in(car, p, "ReportDateStr", from, to)) {
                plans++;
                minutes += a.isEmpty() || b.isEmpty() ? 0 : minutes(b) - minutes(a);
                start = !a.isEmpty() && (start.isEmpty() || a.compareTo(start) < 0) ? a : start;
                end = b.compareTo(end) > 0 ? b : end;
            }
        }
        Map<String, Object> r = new LinkedHashMap<>(car);
        r.put("Mileage", km);
        r.put("FuelLoss", oil);
        r.put("FuelLossAVG", km > 0 ? oil * 100 / km : 0);
        r.put("DayWorkTime", minutes / 60);
        r.put("ScheduleCount", String.valueOf(plans));
        r.put("StarTime", start);
        r.put("EndTime", end);
        return r;
    }

    /** Whether record d is of the car and its day field lies from..to. */
    static boolean in(Map<String, Object> car, Map<String, Object> d, String field, String from, String to) {
        String day = str(get(d, field));
        day = day.length() > 10 ? day.substring(0, 10) : day;
        return str(car.get("Id")).equals(str(d.get("CarId"))) && day.compareTo(from) >= 0 && day.compareTo(to) <= 0;
    }

    static double minutes(String hhmm) {
        String[] t = hhmm.split(":");
        return t.length < 2 ? 0 : num(t[0]) * 60 + num(t[1]);
    }

    /** First day of period 1 today, 2 this week (Monday), 3 this month. */
    static String since(String period) {
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        if ("2".equals(period)) {
            cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        } else if ("3".equals(period)) {
            cal.set(Calendar.DAY_OF_MONTH, 1);
        }
        return day(cal);
    }

    static String day(Calendar cal) {
        return new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
    }

    /** The records in the order of the CarOrder carOrderId names (its OrderBy field; "-Field" largest first), else as they are. */
    static List<Map<String, Object>> ordered(StubServer s, StubServer.Ctx c, List<Map<String, Object>> l) {
        Map<String, Object> o = s.find("CarOrder", "Id", param(c.p, "carOrderId"));
        String by = o == null ? "" : str(o.get("OrderBy"));
        if (!by.isEmpty()) {
            String f = by.replace("-", "");
            Comparator<Map<String, Object>> cmp = (a, b) -> get(a, f) instanceof Number || get(b, f) instanceof Number
                    ? Double.compare(num(get(a, f)), num(get(b, f))) : str(get(a, f)).compareTo(str(get(b, f)));
            l.sort(by.startsWith("-") ? cmp.reversed() : cmp);
        }
        return l;
    }

    /** The page pageIndex (from 1) of pageSize records. */
    static List<Map<String, Object>> page(StubServer.Ctx c, List<Map<String, Object>> l) {
        int size = (int) num(param(c.p, "pageSize")), from = ((int) num(param(c.p, "pageIndex")) - 1) * size;
        return size <= 0 || from < 0 ? l : new ArrayList<>(l.subList(Math.min(from, l.size()), Math.min(from + size, l.size())));
    }
}
