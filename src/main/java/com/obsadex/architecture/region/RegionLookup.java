/*
 * Turns region identifiers into Android resource ids: a two-letter region code becomes a flag
 * drawable or a name string, and an English region name becomes a string resource for its code.
 * All three lookups are instance methods on the nested Resolver, reached through the single static
 * RegionLookup.instance. Resolver keeps no fields, so calls share no state and need no setup or
 * call order. Each method first rejects null, then matches its argument exactly and
 * case-sensitively against its own fixed table. Anything unmatched gets a fallback id: the world
 * flag for flags, region_other for both string lookups. The three tables are written out
 * separately, so a code gets a specific flag, name or code resource only where the matching method
 * has a case for it.
 */
package com.obsadex.architecture.region;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.weedfarmtycoon.R;

/**
 * Holds nothing but the static instance field and the nested Resolver type, so every lookup is
 * written as RegionLookup.instance.getRegionFlag(...), RegionLookup.instance.getRegionName(...) or
 * RegionLookup.instance.getRegionCode(...), because the three methods belong to Resolver and are
 * not static.
 */
public final class RegionLookup {

    /**
     * The one Resolver that callers share. Resolver declares no fields, so calls from any thread
     * see no shared mutable state, and the same input always yields the same id. It is built
     * through the public marker constructor, and null is enough there because that argument is
     * never read.
     */
    public static final Resolver instance = new Resolver(null);

    /**
     * Stateless lookup object whose three methods are each a single switch from a string to an int
     * resource id. The ids are constants from the app's R class. Turning them into an image or
     * text is left to the caller, for example through Android's Resources or a view that accepts a
     * resource id. Every method returns some id for any non-null input; none of them signals "not
     * found" except by returning its fallback id.
     */
    public static final class Resolver {

        /**
         * Has an empty body because Resolver has nothing to initialise. Being private, it can be
         * reached from outside only through the public constructor below.
         */
        private Resolver() {
        }

        /**
         * Public way to build a Resolver. The marker parameter carries no data and is not read, so
         * null, which is what instance passes, works as well as any other value. Extra Resolver
         * objects built this way behave exactly like instance, since all behaviour lives in the
         * switch tables.
         */
        public Resolver(DefaultConstructorMarker marker) {
            // Delegates to the private constructor, so both paths end in the same empty body and
            // the marker never affects the object.
            this();
        }

        /**
         * Maps a two-letter region code to its flag drawable; unknown codes get the world flag.
         */
        public final int getRegionFlag(String regionCode) {
            // Fails fast with an exception naming regionCode when the argument is null, before
            // regionCode.hashCode() on the next line could run on it. A non-null empty string
            // passes this check: its hash is 0, no case has label 0, and the method falls through
            // to the world flag at the end.
            Intrinsics.checkParameterIsNotNull(regionCode, "regionCode");
            // Two-step match: the switch first jumps on the string's hash, then each case confirms
            // the exact string with equals. For a two-character string the hash is first*31 +
            // second, so "AU" gives 65*31 + 85 = 2015 + 85 = 2100. Two uppercase pairs never share
            // a hash, because second letters span only 26 values while each first letter moves the
            // base by 31. Strings of other shapes can still land on a label, which is why every
            // case keeps its equals check.
            switch (regionCode.hashCode()) {
                // Cases are chosen by value, not by position, so AU, US, CA and NZ sitting ahead
                // of the alphabetical run changes nothing. A new case can go anywhere in the
                // switch, but its label must be the exact hash of the string its body compares;
                // with a wrong label the code never reaches its equals check and gets the world
                // flag instead.
                case 2100:
                    if (regionCode.equals("AU")) {
                        return R.drawable.ic_region_australia;
                    }
                    break;
                // 'U' is 85 and 'S' is 83, so 85*31 + 83 = 2635 + 83 = 2718. The U block further
                // down does not repeat this label; Java rejects a duplicate case label at compile
                // time, so each code can have only one case in this switch.
                case 2718:
                    if (regionCode.equals("US")) {
                        return R.drawable.ic_region_united_states;
                    }
                    break;
                // 'C' is 67, so 67*31 + 65 = 2077 + 65 = 2142. The C block further down uses the
                // same 2077 base for CC through CZ.
                case 2142:
                    if (regionCode.equals("CA")) {
                        return R.drawable.ic_region_canada;
                    }
                    break;
                // 'N' is 78, so 78*31 + 90 = 2418 + 90 = 2508, the largest label any N pair can
                // produce because Z is the highest second letter.
                case 2508:
                    if (regionCode.equals("NZ")) {
                        return R.drawable.ic_region_new_zealand;
                    }
                    break;
                // The alphabetical run starts here. Every A code shares the base 65*31 = 2015, so
                // AD is 2015 + 68 = 2083, and labels rise with the second letter up to AZ at 2015
                // + 90 = 2105.
                case 2083:
                    if (regionCode.equals("AD")) {
                        return R.drawable.ic_region_andorra;
                    }
                    break;
                // AE returns ic_region_united_arab_emirates here, while getRegionName returns
                // region_are for the same code. Drawable and string identifiers are named case by
                // case, so neither can be worked out from the code or from the other resource.
                case 2084:
                    if (regionCode.equals("AE")) {
                        return R.drawable.ic_region_united_arab_emirates;
                    }
                    break;
                // AF is 2015 + 70 = 2085; the three labels 2083, 2084 and 2085 in a row show
                // second letters D, E and F one apart.
                case 2085:
                    if (regionCode.equals("AF")) {
                        return R.drawable.ic_region_afghanistan;
                    }
                    break;
                case 2086:
                    if (regionCode.equals("AG")) {
                        return R.drawable.ic_region_antigua_and_barbuda;
                    }
                    break;
                // Gaps in the labels are normal: AH would be 2015 + 72 = 2087 and has no case, so
                // "AH" matches no label and goes straight to the world flag without any equals
                // call.
                case 2088:
                    if (regionCode.equals("AI")) {
                        return R.drawable.ic_region_anguilla;
                    }
                    break;
                case 2091:
                    if (regionCode.equals("AL")) {
                        return R.drawable.ic_region_albania;
                    }
                    break;
                case 2092:
                    if (regionCode.equals("AM")) {
                        return R.drawable.ic_region_armenia;
                    }
                    break;
                case 2094:
                    if (regionCode.equals("AO")) {
                        return R.drawable.ic_region_angola;
                    }
                    break;
                case 2097:
                    if (regionCode.equals("AR")) {
                        return R.drawable.ic_region_argentina;
                    }
                    break;
                case 2098:
                    if (regionCode.equals("AS")) {
                        return R.drawable.ic_region_american_samoa;
                    }
                    break;
                case 2099:
                    if (regionCode.equals("AT")) {
                        return R.drawable.ic_region_austria;
                    }
                    break;
                case 2102:
                    if (regionCode.equals("AW")) {
                        return R.drawable.ic_region_aruba;
                    }
                    break;
                // AX uses ic_region_aaland_islands, matching the "Aaland Islands" key in
                // getRegionCode. Nothing links the three methods' tables, so they have to be kept
                // in step by hand when a region is added or renamed.
                case 2103:
                    if (regionCode.equals("AX")) {
                        return R.drawable.ic_region_aaland_islands;
                    }
                    break;
                // AZ = 2015 + 90 = 2105 closes the A block; the next label, 2111, belongs to B.
                case 2105:
                    if (regionCode.equals("AZ")) {
                        return R.drawable.ic_region_azerbaijan;
                    }
                    break;
                // The B block begins: 66*31 = 2046, so BA = 2046 + 65 = 2111. The string for this
                // code in getRegionName is spelled region_bosnia_and_herzegowina, unlike this
                // drawable, so each identifier has to be checked against its own resource type.
                case 2111:
                    if (regionCode.equals("BA")) {
                        return R.drawable.ic_region_bosnia_and_herzegovina;
                    }
                    break;
                // 2112 is also the hash of "Aa" (65*31 + 97 = 2015 + 97), a different string. That
                // input jumps to this case, fails equals("BB"), breaks, and receives the world
                // flag, which is why the hash alone is never trusted.
                case 2112:
                    if (regionCode.equals("BB")) {
                        return R.drawable.ic_region_barbados;
                    }
                    break;
                case 2114:
                    if (regionCode.equals("BD")) {
                        return R.drawable.ic_region_bangladesh;
                    }
                    break;
                case 2115:
                    if (regionCode.equals("BE")) {
                        return R.drawable.ic_region_belgium;
                    }
                    break;
                case 2116:
                    if (regionCode.equals("BF")) {
                        return R.drawable.ic_region_burkina_faso;
                    }
                    break;
                case 2117:
                    if (regionCode.equals("BG")) {
                        return R.drawable.ic_region_bulgaria;
                    }
                    break;
                case 2118:
                    if (regionCode.equals("BH")) {
                        return R.drawable.ic_region_bahrain;
                    }
                    break;
                case 2119:
                    if (regionCode.equals("BI")) {
                        return R.drawable.ic_region_burundi;
                    }
                    break;
                case 2120:
                    if (regionCode.equals("BJ")) {
                        return R.drawable.ic_region_benin;
                    }
                    break;
                // 2123 is "BM".hashCode(): 2046 + 77.
                case 2123:
                    if (regionCode.equals("BM")) {
                        return R.drawable.ic_region_bermuda;
                    }
                    break;
                case 2124:
                    if (regionCode.equals("BN")) {
                        return R.drawable.ic_region_brunei_darussalam;
                    }
                    break;
                case 2125:
                    if (regionCode.equals("BO")) {
                        return R.drawable.ic_region_bolivia;
                    }
                    break;
                case 2128:
                    if (regionCode.equals("BR")) {
                        return R.drawable.ic_region_brazil;
                    }
                    break;
                case 2129:
                    if (regionCode.equals("BS")) {
                        return R.drawable.ic_region_bahamas;
                    }
                    break;
                case 2130:
                    if (regionCode.equals("BT")) {
                        return R.drawable.ic_region_bhutan;
                    }
                    break;
                case 2133:
                    if (regionCode.equals("BW")) {
                        return R.drawable.ic_region_botswana;
                    }
                    break;
                case 2135:
                    if (regionCode.equals("BY")) {
                        return R.drawable.ic_region_belarus;
                    }
                    break;
                // BZ = 2046 + 90 = 2136; CA, the next C value, was handled near the top, so the C
                // block here starts at CC.
                case 2136:
                    if (regionCode.equals("BZ")) {
                        return R.drawable.ic_region_belize;
                    }
                    break;
                // CC uses ic_region_cocos_island, singular, while getRegionName uses
                // region_cocos_islands. CC = 2077 + 67 = 2144.
                case 2144:
                    if (regionCode.equals("CC")) {
                        return R.drawable.ic_region_cocos_island;
                    }
                    break;
                // CD returns the same ic_region_congo drawable as CG below, so the flag alone
                // cannot tell the two codes apart; getRegionName likewise returns region_congo for
                // both.
                case 2145:
                    if (regionCode.equals("CD")) {
                        return R.drawable.ic_region_congo;
                    }
                    break;
                case 2147:
                    if (regionCode.equals("CF")) {
                        return R.drawable.ic_region_central_african_republic;
                    }
                    break;
                // Second code that returns ic_region_congo; CG = 2077 + 71 = 2148, three above
                // CD's 2145.
                case 2148:
                    if (regionCode.equals("CG")) {
                        return R.drawable.ic_region_congo;
                    }
                    break;
                case 2149:
                    if (regionCode.equals("CH")) {
                        return R.drawable.ic_region_switzerland;
                    }
                    break;
                case 2152:
                    if (regionCode.equals("CK")) {
                        return R.drawable.ic_region_cook_islands;
                    }
                    break;
                case 2153:
                    if (regionCode.equals("CL")) {
                        return R.drawable.ic_region_chile;
                    }
                    break;
                case 2154:
                    if (regionCode.equals("CM")) {
                        return R.drawable.ic_region_cameroon;
                    }
                    break;
                case 2155:
                    if (regionCode.equals("CN")) {
                        return R.drawable.ic_region_china;
                    }
                    break;
                // 2156 is "CO".hashCode(): 2077 + 79.
                case 2156:
                    if (regionCode.equals("CO")) {
                        return R.drawable.ic_region_colombia;
                    }
                    break;
                case 2159:
                    if (regionCode.equals("CR")) {
                        return R.drawable.ic_region_costa_rica;
                    }
                    break;
                case 2162:
                    if (regionCode.equals("CU")) {
                        return R.drawable.ic_region_cuba;
                    }
                    break;
                case 2163:
                    if (regionCode.equals("CV")) {
                        return R.drawable.ic_region_cape_verde;
                    }
                    break;
                case 2165:
                    if (regionCode.equals("CX")) {
                        return R.drawable.ic_region_christmas_island;
                    }
                    break;
                case 2166:
                    if (regionCode.equals("CY")) {
                        return R.drawable.ic_region_cyprus;
                    }
                    break;
                // CZ = 2077 + 90 = 2167, the end of the C range.
                case 2167:
                    if (regionCode.equals("CZ")) {
                        return R.drawable.ic_region_czech_republic;
                    }
                    break;
                // D block: 68*31 = 2108, so DE = 2108 + 69 = 2177. DA through DD have no cases,
                // which is why the labels jump from CZ at 2167 straight to 2177.
                case 2177:
                    if (regionCode.equals("DE")) {
                        return R.drawable.ic_region_germany;
                    }
                    break;
                // 2182 is "DJ".hashCode(): 68 * 31 + 74 = 2108 + 74.
                case 2182:
                    if (regionCode.equals("DJ")) {
                        return R.drawable.ic_region_djibouti;
                    }
                    break;
                // 2183 is "DK".hashCode(): 2108 + 75.
                case 2183:
                    if (regionCode.equals("DK")) {
                        return R.drawable.ic_region_denmark;
                    }
                    break;
                case 2185:
                    if (regionCode.equals("DM")) {
                        return R.drawable.ic_region_dominica;
                    }
                    break;
                case 2187:
                    if (regionCode.equals("DO")) {
                        return R.drawable.ic_region_dominican_republic;
                    }
                    break;
                // DZ closes the D block at 2108 + 90 = 2198, the largest hash a D pair can
                // produce.
                case 2198:
                    if (regionCode.equals("DZ")) {
                        return R.drawable.ic_region_algeria;
                    }
                    break;
                // E block: 69*31 = 2139, so EC = 2139 + 67 = 2206.
                case 2206:
                    if (regionCode.equals("EC")) {
                        return R.drawable.ic_region_ecuador;
                    }
                    break;
                case 2208:
                    if (regionCode.equals("EE")) {
                        return R.drawable.ic_region_estonia;
                    }
                    break;
                case 2210:
                    if (regionCode.equals("EG")) {
                        return R.drawable.ic_region_egypt;
                    }
                    break;
                // EN returns the same ic_region_united_kingdom drawable as GB, and getRegionName
                // maps both to region_gbr. EN = 2139 + 78 = 2217.
                case 2217:
                    if (regionCode.equals("EN")) {
                        return R.drawable.ic_region_united_kingdom;
                    }
                    break;
                case 2221:
                    if (regionCode.equals("ER")) {
                        return R.drawable.ic_region_eritrea;
                    }
                    break;
                case 2222:
                    if (regionCode.equals("ES")) {
                        return R.drawable.ic_region_spain;
                    }
                    break;
                case 2223:
                    if (regionCode.equals("ET")) {
                        return R.drawable.ic_region_ethiopia;
                    }
                    break;
                // F block: 70*31 = 2170, so FI = 2170 + 73 = 2243.
                case 2243:
                    if (regionCode.equals("FI")) {
                        return R.drawable.ic_region_finland;
                    }
                    break;
                case 2244:
                    if (regionCode.equals("FJ")) {
                        return R.drawable.ic_region_fiji;
                    }
                    break;
                case 2245:
                    if (regionCode.equals("FK")) {
                        return R.drawable.ic_region_falkland_islands;
                    }
                    break;
                case 2247:
                    if (regionCode.equals("FM")) {
                        return R.drawable.ic_region_micronesia;
                    }
                    break;
                case 2249:
                    if (regionCode.equals("FO")) {
                        return R.drawable.ic_region_faroe_islands;
                    }
                    break;
                case 2252:
                    if (regionCode.equals("FR")) {
                        return R.drawable.ic_region_france;
                    }
                    break;
                // G block: 71*31 = 2201, so GA = 2201 + 65 = 2266.
                case 2266:
                    if (regionCode.equals("GA")) {
                        return R.drawable.ic_region_gabon;
                    }
                    break;
                // GB = 2201 + 66 = 2267, one above GA; it shares its drawable with EN.
                case 2267:
                    if (regionCode.equals("GB")) {
                        return R.drawable.ic_region_united_kingdom;
                    }
                    break;
                case 2269:
                    if (regionCode.equals("GD")) {
                        return R.drawable.ic_region_grenada;
                    }
                    break;
                case 2270:
                    if (regionCode.equals("GE")) {
                        return R.drawable.ic_region_georgia;
                    }
                    break;
                case 2273:
                    if (regionCode.equals("GH")) {
                        return R.drawable.ic_region_ghana;
                    }
                    break;
                case 2274:
                    if (regionCode.equals("GI")) {
                        return R.drawable.ic_region_gibraltar;
                    }
                    break;
                case 2277:
                    if (regionCode.equals("GL")) {
                        return R.drawable.ic_region_greenland;
                    }
                    break;
                case 2278:
                    if (regionCode.equals("GM")) {
                        return R.drawable.ic_region_gambia;
                    }
                    break;
                case 2279:
                    if (regionCode.equals("GN")) {
                        return R.drawable.ic_region_guinea;
                    }
                    break;
                case 2282:
                    if (regionCode.equals("GQ")) {
                        return R.drawable.ic_region_equatorial_guinea;
                    }
                    break;
                case 2283:
                    if (regionCode.equals("GR")) {
                        return R.drawable.ic_region_greece;
                    }
                    break;
                case 2285:
                    if (regionCode.equals("GT")) {
                        return R.drawable.ic_region_guatemala;
                    }
                    break;
                case 2286:
                    if (regionCode.equals("GU")) {
                        return R.drawable.ic_region_guam;
                    }
                    break;
                case 2288:
                    if (regionCode.equals("GW")) {
                        return R.drawable.ic_region_guinea_bissau;
                    }
                    break;
                // H block: 72*31 = 2232, so HK = 2232 + 75 = 2307.
                case 2307:
                    if (regionCode.equals("HK")) {
                        return R.drawable.ic_region_hong_kong;
                    }
                    break;
                case 2310:
                    if (regionCode.equals("HN")) {
                        return R.drawable.ic_region_honduras;
                    }
                    break;
                case 2314:
                    if (regionCode.equals("HR")) {
                        return R.drawable.ic_region_croatia;
                    }
                    break;
                case 2316:
                    if (regionCode.equals("HT")) {
                        return R.drawable.ic_region_haiti;
                    }
                    break;
                case 2317:
                    if (regionCode.equals("HU")) {
                        return R.drawable.ic_region_hungary;
                    }
                    break;
                case 2331:
                    if (regionCode.equals("ID")) {
                        return R.drawable.ic_region_indonesia;
                    }
                    break;
                case 2332:
                    if (regionCode.equals("IE")) {
                        return R.drawable.ic_region_ireland;
                    }
                    break;
                case 2339:
                    if (regionCode.equals("IL")) {
                        return R.drawable.ic_region_israel;
                    }
                    break;
                case 2341:
                    if (regionCode.equals("IN")) {
                        return R.drawable.ic_region_india;
                    }
                    break;
                case 2342:
                    if (regionCode.equals("IO")) {
                        return R.drawable.ic_region_british_indian_ocean_territory;
                    }
                    break;
                case 2344:
                    if (regionCode.equals("IQ")) {
                        return R.drawable.ic_region_iraq;
                    }
                    break;
                case 2346:
                    if (regionCode.equals("IS")) {
                        return R.drawable.ic_region_iceland;
                    }
                    break;
                case 2347:
                    if (regionCode.equals("IT")) {
                        return R.drawable.ic_region_italy;
                    }
                    break;
                // J block: 74*31 = 2294, so JM = 2294 + 77 = 2371. JM, JO and JP are the only J
                // codes with cases.
                case 2371:
                    if (regionCode.equals("JM")) {
                        return R.drawable.ic_region_jamaica;
                    }
                    break;
                case 2373:
                    if (regionCode.equals("JO")) {
                        return R.drawable.ic_region_jordan;
                    }
                    break;
                case 2374:
                    if (regionCode.equals("JP")) {
                        return R.drawable.ic_region_japan;
                    }
                    break;
                // K block: 75*31 = 2325, so KE = 2325 + 69 = 2394.
                case 2394:
                    if (regionCode.equals("KE")) {
                        return R.drawable.ic_region_kenya;
                    }
                    break;
                case 2396:
                    if (regionCode.equals("KG")) {
                        return R.drawable.ic_region_kyrgyzstan;
                    }
                    break;
                case 2397:
                    if (regionCode.equals("KH")) {
                        return R.drawable.ic_region_cambodia;
                    }
                    break;
                case 2398:
                    if (regionCode.equals("KI")) {
                        return R.drawable.ic_region_kiribati;
                    }
                    break;
                case 2402:
                    if (regionCode.equals("KM")) {
                        return R.drawable.ic_region_comoros;
                    }
                    break;
                case 2403:
                    if (regionCode.equals("KN")) {
                        return R.drawable.ic_region_saint_kitts_and_nevis;
                    }
                    break;
                case 2405:
                    if (regionCode.equals("KP")) {
                        return R.drawable.ic_region_north_korea;
                    }
                    break;
                case 2407:
                    if (regionCode.equals("KR")) {
                        return R.drawable.ic_region_south_korea;
                    }
                    break;
                case 2412:
                    if (regionCode.equals("KW")) {
                        return R.drawable.ic_region_kuwait;
                    }
                    break;
                case 2414:
                    if (regionCode.equals("KY")) {
                        return R.drawable.ic_region_cayman_islands;
                    }
                    break;
                case 2415:
                    if (regionCode.equals("KZ")) {
                        return R.drawable.ic_region_kazakhstan;
                    }
                    break;
                // L block: 76*31 = 2356, so LA = 2356 + 65 = 2421. Its drawable is ic_region_laos,
                // while getRegionName returns region_lao_peoples_democratic for the same code.
                case 2421:
                    if (regionCode.equals("LA")) {
                        return R.drawable.ic_region_laos;
                    }
                    break;
                case 2422:
                    if (regionCode.equals("LB")) {
                        return R.drawable.ic_region_lebanon;
                    }
                    break;
                case 2423:
                    if (regionCode.equals("LC")) {
                        return R.drawable.ic_region_saint_lucia;
                    }
                    break;
                case 2429:
                    if (regionCode.equals("LI")) {
                        return R.drawable.ic_region_liechtenstein;
                    }
                    break;
                case 2431:
                    if (regionCode.equals("LK")) {
                        return R.drawable.ic_region_sri_lanka;
                    }
                    break;
                case 2438:
                    if (regionCode.equals("LR")) {
                        return R.drawable.ic_region_liberia;
                    }
                    break;
                case 2439:
                    if (regionCode.equals("LS")) {
                        return R.drawable.ic_region_lesotho;
                    }
                    break;
                case 2440:
                    if (regionCode.equals("LT")) {
                        return R.drawable.ic_region_lithuania;
                    }
                    break;
                case 2441:
                    if (regionCode.equals("LU")) {
                        return R.drawable.ic_region_luxembourg;
                    }
                    break;
                case 2442:
                    if (regionCode.equals("LV")) {
                        return R.drawable.ic_region_latvia;
                    }
                    break;
                // M block: 77*31 = 2387, so MA = 2387 + 65 = 2452. The M block has a case for
                // almost every second letter from MC to MZ, which is why its labels run nearly one
                // by one.
                case 2452:
                    if (regionCode.equals("MA")) {
                        return R.drawable.ic_region_morocco;
                    }
                    break;
                case 2454:
                    if (regionCode.equals("MC")) {
                        return R.drawable.ic_region_monaco;
                    }
                    break;
                case 2455:
                    if (regionCode.equals("MD")) {
                        return R.drawable.ic_region_moldova;
                    }
                    break;
                case 2456:
                    if (regionCode.equals("ME")) {
                        return R.drawable.ic_region_montenegro;
                    }
                    break;
                case 2458:
                    if (regionCode.equals("MG")) {
                        return R.drawable.ic_region_madagascar;
                    }
                    break;
                // MH uses ic_region_marshall_island, while getRegionName uses
                // region_marshall_islands; copying an identifier from one method to the other is
                // not enough.
                case 2459:
                    if (regionCode.equals("MH")) {
                        return R.drawable.ic_region_marshall_island;
                    }
                    break;
                case 2462:
                    if (regionCode.equals("MK")) {
                        return R.drawable.ic_region_macedonia;
                    }
                    break;
                case 2463:
                    if (regionCode.equals("ML")) {
                        return R.drawable.ic_region_mali;
                    }
                    break;
                case 2464:
                    if (regionCode.equals("MM")) {
                        return R.drawable.ic_region_myanmar;
                    }
                    break;
                case 2465:
                    if (regionCode.equals("MN")) {
                        return R.drawable.ic_region_mongolia;
                    }
                    break;
                // MO returns ic_region_macao here; the string for the same code is region_macau.
                case 2466:
                    if (regionCode.equals("MO")) {
                        return R.drawable.ic_region_macao;
                    }
                    break;
                // MP uses ic_region_northern_marianas_islands; the string for the same code is
                // region_northern_mariana_islands.
                case 2467:
                    if (regionCode.equals("MP")) {
                        return R.drawable.ic_region_northern_marianas_islands;
                    }
                    break;
                case 2468:
                    if (regionCode.equals("MQ")) {
                        return R.drawable.ic_region_martinique;
                    }
                    break;
                case 2469:
                    if (regionCode.equals("MR")) {
                        return R.drawable.ic_region_mauritania;
                    }
                    break;
                case 2470:
                    if (regionCode.equals("MS")) {
                        return R.drawable.ic_region_montserrat;
                    }
                    break;
                case 2471:
                    if (regionCode.equals("MT")) {
                        return R.drawable.ic_region_malta;
                    }
                    break;
                case 2472:
                    if (regionCode.equals("MU")) {
                        return R.drawable.ic_region_mauritius;
                    }
                    break;
                case 2473:
                    if (regionCode.equals("MV")) {
                        return R.drawable.ic_region_maldives;
                    }
                    break;
                case 2474:
                    if (regionCode.equals("MW")) {
                        return R.drawable.ic_region_malawi;
                    }
                    break;
                case 2475:
                    if (regionCode.equals("MX")) {
                        return R.drawable.ic_region_mexico;
                    }
                    break;
                // MY returns ic_region_malasya, and the string for the same code is region_mys;
                // both identifiers must be used exactly as they appear in R.
                case 2476:
                    if (regionCode.equals("MY")) {
                        return R.drawable.ic_region_malasya;
                    }
                    break;
                case 2477:
                    if (regionCode.equals("MZ")) {
                        return R.drawable.ic_region_mozambique;
                    }
                    break;
                // N block: 78*31 = 2418, so NA = 2418 + 65 = 2483. NZ is handled near the top, not
                // in this block.
                case 2483:
                    if (regionCode.equals("NA")) {
                        return R.drawable.ic_region_namibia;
                    }
                    break;
                case 2487:
                    if (regionCode.equals("NE")) {
                        return R.drawable.ic_region_niger;
                    }
                    break;
                // NF uses ic_region_norfolk_island, while getRegionName uses
                // region_norfolk_islands.
                case 2488:
                    if (regionCode.equals("NF")) {
                        return R.drawable.ic_region_norfolk_island;
                    }
                    break;
                case 2489:
                    if (regionCode.equals("NG")) {
                        return R.drawable.ic_region_nigeria;
                    }
                    break;
                case 2491:
                    if (regionCode.equals("NI")) {
                        return R.drawable.ic_region_nicaragua;
                    }
                    break;
                case 2494:
                    if (regionCode.equals("NL")) {
                        return R.drawable.ic_region_netherlands;
                    }
                    break;
                case 2497:
                    if (regionCode.equals("NO")) {
                        return R.drawable.ic_region_norway;
                    }
                    break;
                case 2498:
                    if (regionCode.equals("NP")) {
                        return R.drawable.ic_region_nepal;
                    }
                    break;
                case 2500:
                    if (regionCode.equals("NR")) {
                        return R.drawable.ic_region_nauru;
                    }
                    break;
                case 2503:
                    if (regionCode.equals("NU")) {
                        return R.drawable.ic_region_niue;
                    }
                    break;
                // O block: 79*31 = 2449, so OM = 2449 + 77 = 2526. OM is the only O code with a
                // case.
                case 2526:
                    if (regionCode.equals("OM")) {
                        return R.drawable.ic_region_oman;
                    }
                    break;
                // P block: 80*31 = 2480, so PA = 2480 + 65 = 2545.
                case 2545:
                    if (regionCode.equals("PA")) {
                        return R.drawable.ic_region_panama;
                    }
                    break;
                case 2549:
                    if (regionCode.equals("PE")) {
                        return R.drawable.ic_region_peru;
                    }
                    break;
                case 2550:
                    if (regionCode.equals("PF")) {
                        return R.drawable.ic_region_french_polynesia;
                    }
                    break;
                case 2551:
                    if (regionCode.equals("PG")) {
                        return R.drawable.ic_region_papua_new_guinea;
                    }
                    break;
                case 2552:
                    if (regionCode.equals("PH")) {
                        return R.drawable.ic_region_philippines;
                    }
                    break;
                case 2555:
                    if (regionCode.equals("PK")) {
                        return R.drawable.ic_region_pakistan;
                    }
                    break;
                case 2556:
                    if (regionCode.equals("PL")) {
                        return R.drawable.ic_region_poland;
                    }
                    break;
                case 2558:
                    if (regionCode.equals("PN")) {
                        return R.drawable.ic_region_pitcairn;
                    }
                    break;
                case 2562:
                    if (regionCode.equals("PR")) {
                        return R.drawable.ic_region_puerto_rico;
                    }
                    break;
                // PS returns ic_region_palestine here, while getRegionName returns
                // region_palestinian_territory for the same code.
                case 2563:
                    if (regionCode.equals("PS")) {
                        return R.drawable.ic_region_palestine;
                    }
                    break;
                case 2564:
                    if (regionCode.equals("PT")) {
                        return R.drawable.ic_region_portugal;
                    }
                    break;
                case 2567:
                    if (regionCode.equals("PW")) {
                        return R.drawable.ic_region_palau;
                    }
                    break;
                case 2569:
                    if (regionCode.equals("PY")) {
                        return R.drawable.ic_region_paraguay;
                    }
                    break;
                // R block: 82*31 = 2542, so RO = 2542 + 79 = 2621. PY just above ends the P block
                // at 2480 + 89 = 2569.
                case 2621:
                    if (regionCode.equals("RO")) {
                        return R.drawable.ic_region_romania;
                    }
                    break;
                case 2625:
                    if (regionCode.equals("RS")) {
                        return R.drawable.ic_region_serbia;
                    }
                    break;
                case 2627:
                    if (regionCode.equals("RU")) {
                        return R.drawable.ic_region_russia;
                    }
                    break;
                case 2629:
                    if (regionCode.equals("RW")) {
                        return R.drawable.ic_region_rwanda;
                    }
                    break;
                // S block: 83*31 = 2573, so SA = 2573 + 65 = 2638.
                case 2638:
                    if (regionCode.equals("SA")) {
                        return R.drawable.ic_region_saudi_arabia;
                    }
                    break;
                case 2639:
                    if (regionCode.equals("SB")) {
                        return R.drawable.ic_region_solomon_islands;
                    }
                    break;
                case 2640:
                    if (regionCode.equals("SC")) {
                        return R.drawable.ic_region_seychelles;
                    }
                    break;
                case 2641:
                    if (regionCode.equals("SD")) {
                        return R.drawable.ic_region_sudan;
                    }
                    break;
                case 2642:
                    if (regionCode.equals("SE")) {
                        return R.drawable.ic_region_sweden;
                    }
                    break;
                case 2644:
                    if (regionCode.equals("SG")) {
                        return R.drawable.ic_region_singapore;
                    }
                    break;
                case 2646:
                    if (regionCode.equals("SI")) {
                        return R.drawable.ic_region_slovenia;
                    }
                    break;
                case 2648:
                    if (regionCode.equals("SK")) {
                        return R.drawable.ic_region_slovakia;
                    }
                    break;
                case 2649:
                    if (regionCode.equals("SL")) {
                        return R.drawable.ic_region_sierra_leone;
                    }
                    break;
                case 2650:
                    if (regionCode.equals("SM")) {
                        return R.drawable.ic_region_san_marino;
                    }
                    break;
                case 2651:
                    if (regionCode.equals("SN")) {
                        return R.drawable.ic_region_senegal;
                    }
                    break;
                case 2652:
                    if (regionCode.equals("SO")) {
                        return R.drawable.ic_region_somalia;
                    }
                    break;
                case 2655:
                    if (regionCode.equals("SR")) {
                        return R.drawable.ic_region_suriname;
                    }
                    break;
                case 2657:
                    if (regionCode.equals("ST")) {
                        return R.drawable.ic_region_sao_tome_and_principe;
                    }
                    break;
                case 2659:
                    if (regionCode.equals("SV")) {
                        return R.drawable.ic_region_el_salvador;
                    }
                    break;
                // SZ = 2573 + 90 = 2663, the top of the S range.
                case 2663:
                    if (regionCode.equals("SZ")) {
                        return R.drawable.ic_region_swaziland;
                    }
                    break;
                // T block: 84*31 = 2604, so TC = 2604 + 67 = 2671.
                case 2671:
                    if (regionCode.equals("TC")) {
                        return R.drawable.ic_region_turks_and_caicos_islands;
                    }
                    break;
                case 2672:
                    if (regionCode.equals("TD")) {
                        return R.drawable.ic_region_chad;
                    }
                    break;
                case 2675:
                    if (regionCode.equals("TG")) {
                        return R.drawable.ic_region_togo;
                    }
                    break;
                case 2676:
                    if (regionCode.equals("TH")) {
                        return R.drawable.ic_region_thailand;
                    }
                    break;
                case 2678:
                    if (regionCode.equals("TJ")) {
                        return R.drawable.ic_region_tajikistan;
                    }
                    break;
                case 2679:
                    if (regionCode.equals("TK")) {
                        return R.drawable.ic_region_tokelau;
                    }
                    break;
                case 2681:
                    if (regionCode.equals("TM")) {
                        return R.drawable.ic_region_turkmenistan;
                    }
                    break;
                case 2682:
                    if (regionCode.equals("TN")) {
                        return R.drawable.ic_region_tunisia;
                    }
                    break;
                case 2683:
                    if (regionCode.equals("TO")) {
                        return R.drawable.ic_region_tonga;
                    }
                    break;
                case 2686:
                    if (regionCode.equals("TR")) {
                        return R.drawable.ic_region_turkey;
                    }
                    break;
                case 2688:
                    if (regionCode.equals("TT")) {
                        return R.drawable.ic_region_trinidad_and_tobago;
                    }
                    break;
                case 2690:
                    if (regionCode.equals("TV")) {
                        return R.drawable.ic_region_tuvalu;
                    }
                    break;
                case 2691:
                    if (regionCode.equals("TW")) {
                        return R.drawable.ic_region_taiwan;
                    }
                    break;
                case 2694:
                    if (regionCode.equals("TZ")) {
                        return R.drawable.ic_region_tanzania;
                    }
                    break;
                // U block: 85*31 = 2635, so UA = 2635 + 65 = 2700. US, at 2718, is not repeated
                // here because its case sits at the top of the switch.
                case 2700:
                    if (regionCode.equals("UA")) {
                        return R.drawable.ic_region_ukraine;
                    }
                    break;
                case 2706:
                    if (regionCode.equals("UG")) {
                        return R.drawable.ic_region_uganda;
                    }
                    break;
                case 2724:
                    if (regionCode.equals("UY")) {
                        return R.drawable.ic_region_uruguay;
                    }
                    break;
                case 2725:
                    if (regionCode.equals("UZ")) {
                        return R.drawable.ic_region_uzbekistan;
                    }
                    break;
                // V block: 86*31 = 2666, so VA = 2666 + 65 = 2731. Its drawable is
                // ic_region_vatican_city, while the string is region_vatican_city_state.
                case 2731:
                    if (regionCode.equals("VA")) {
                        return R.drawable.ic_region_vatican_city;
                    }
                    break;
                case 2733:
                    if (regionCode.equals("VC")) {
                        return R.drawable.ic_region_saint_vincent_and_the_grenadines;
                    }
                    break;
                case 2735:
                    if (regionCode.equals("VE")) {
                        return R.drawable.ic_region_venezuela;
                    }
                    break;
                // VG and VI use ic_region_british_virgin_islands and ic_region_us_virgin_islands,
                // while the strings put the qualifier last: region_virgin_islands_british and
                // region_virgin_islands_us.
                case 2737:
                    if (regionCode.equals("VG")) {
                        return R.drawable.ic_region_british_virgin_islands;
                    }
                    break;
                case 2739:
                    if (regionCode.equals("VI")) {
                        return R.drawable.ic_region_us_virgin_islands;
                    }
                    break;
                case 2744:
                    if (regionCode.equals("VN")) {
                        return R.drawable.ic_region_vietnam;
                    }
                    break;
                case 2751:
                    if (regionCode.equals("VU")) {
                        return R.drawable.ic_region_vanuatu;
                    }
                    break;
                // The only W code with a case: 87*31 + 83 = 2697 + 83 = 2780.
                case 2780:
                    if (regionCode.equals("WS")) {
                        return R.drawable.ic_region_samoa;
                    }
                    break;
                // The only Y code with a case: 89*31 + 69 = 2759 + 69 = 2828.
                case 2828:
                    if (regionCode.equals("YE")) {
                        return R.drawable.ic_region_yemen;
                    }
                    break;
                // Z block: 90*31 = 2790, so ZA = 2790 + 65 = 2855. ZW at 2790 + 87 = 2877 is the
                // largest two-letter label in the switch.
                case 2855:
                    if (regionCode.equals("ZA")) {
                        return R.drawable.ic_region_south_africa;
                    }
                    break;
                case 2867:
                    if (regionCode.equals("ZM")) {
                        return R.drawable.ic_region_zambia;
                    }
                    break;
                case 2877:
                    if (regionCode.equals("ZW")) {
                        return R.drawable.ic_region_zimbabwe;
                    }
                    break;
                // 113318802 is "world".hashCode(), folded over five characters: start at 119, then
                // 119*31 + 111 = 3800, 3800*31 + 114 = 117914, 117914*31 + 108 = 3655442,
                // 3655442*31 + 100 = 113318802. The match is case-sensitive, so "World" hashes to
                // a different value and takes the fallback, which yields the same drawable anyway.
                case 113318802:
                    if (regionCode.equals("world")) {
                        return R.drawable.ic_region_world;
                    }
                    // Each case ends in either return or break, so a failed equals never falls
                    // into the next case; it always lands here and then on the fallback after the
                    // switch.
                    break;
            }
            // Single fallback for every non-null input not returned above: codes with no case,
            // lowercase codes, longer strings and hash hits whose equals failed. For example "us"
            // hashes to 117*31 + 115 = 3627 + 115 = 3742, which matches no label, so it gets the
            // world flag. The method therefore never throws for non-null input.
            return R.drawable.ic_region_world;
        }

        /**
         * Maps a two-letter region code to the string resource of the region's name.
         */
        public final int getRegionName(String regionCode) {
            // Same null guard as getRegionFlag: a null regionCode fails here with an exception
            // naming the parameter, before the string switch, which would call hashCode on it.
            Intrinsics.checkParameterIsNotNull(regionCode, "regionCode");
            // A switch on a String compares with equals, so matching is exact and case-sensitive:
            // "us" and " US" both reach the default. Unlike getRegionFlag, unmatched codes return
            // region_other rather than the world resource, and a code needs a case in both methods
            // to get both a specific flag and a specific name.
            switch (regionCode) {
                // Cases here run in alphabetical order, unlike getRegionFlag, which puts AU, US,
                // CA and NZ first; order has no effect on which case matches. Java rejects
                // duplicate String case labels at compile time, so each code can appear only once.
                case "AD":
                    return R.string.region_andorra;
                // AE returns region_are, a short form, while many other codes return a spelled-out
                // name such as region_andorra; the resource is fixed per case, not built from the
                // code.
                case "AE":
                    return R.string.region_are;
                case "AF":
                    return R.string.region_afghanistan;
                case "AG":
                    return R.string.region_antigua_and_barbuda;
                case "AI":
                    return R.string.region_anguilla;
                case "AL":
                    return R.string.region_albania;
                case "AM":
                    return R.string.region_armenia;
                case "AO":
                    return R.string.region_angola;
                case "AR":
                    return R.string.region_arg;
                case "AS":
                    return R.string.region_american_samoa;
                case "AT":
                    return R.string.region_aut;
                case "AU":
                    return R.string.region_aus;
                case "AW":
                    return R.string.region_aruba;
                // AX returns region_aaland_islands, matching both the drawable
                // ic_region_aaland_islands and the "Aaland Islands" key in getRegionCode.
                case "AX":
                    return R.string.region_aaland_islands;
                case "AZ":
                    return R.string.region_azerbaijan;
                // Spelled region_bosnia_and_herzegowina here, and the getRegionCode key is "Bosnia
                // and Herzegowina" to match; the drawable for BA is spelled with a v instead.
                case "BA":
                    return R.string.region_bosnia_and_herzegowina;
                case "BB":
                    return R.string.region_barbados;
                case "BD":
                    return R.string.region_bgd;
                case "BE":
                    return R.string.region_bel;
                case "BF":
                    return R.string.region_burkina_faso;
                case "BG":
                    return R.string.region_bgr;
                case "BH":
                    return R.string.region_bhr;
                case "BI":
                    return R.string.region_burundi;
                case "BJ":
                    return R.string.region_benin;
                case "BM":
                    return R.string.region_bermuda;
                case "BN":
                    return R.string.region_brunei_darussalam;
                case "BO":
                    return R.string.region_bolivia;
                case "BR":
                    return R.string.region_bra;
                case "BS":
                    return R.string.region_bahamas;
                case "BT":
                    return R.string.region_bhutan;
                case "BW":
                    return R.string.region_botswana;
                case "BY":
                    return R.string.region_belarus;
                case "BZ":
                    return R.string.region_belize;
                case "CA":
                    return R.string.region_can;
                // CC returns region_cocos_islands, plural, and getRegionCode's key is "Cocos
                // Islands"; the drawable for CC is ic_region_cocos_island, singular.
                case "CC":
                    return R.string.region_cocos_islands;
                // CD and CG both return region_congo, so the shown name cannot tell them apart;
                // getRegionCode has a single key, "Congo", that maps to one code resource.
                case "CD":
                    return R.string.region_congo;
                case "CF":
                    return R.string.region_central_african_republic;
                case "CG":
                    return R.string.region_congo;
                case "CH":
                    return R.string.region_che;
                case "CK":
                    return R.string.region_cook_islands;
                case "CL":
                    return R.string.region_chl;
                case "CM":
                    return R.string.region_cameroon;
                case "CN":
                    return R.string.region_chn;
                case "CO":
                    return R.string.region_col;
                case "CR":
                    return R.string.region_costa_rica;
                case "CU":
                    return R.string.region_cuba;
                case "CV":
                    return R.string.region_cape_verde;
                case "CX":
                    return R.string.region_christmas_island;
                case "CY":
                    return R.string.region_cyp;
                case "CZ":
                    return R.string.region_cze;
                case "DE":
                    return R.string.region_deu;
                case "DJ":
                    return R.string.region_djibouti;
                case "DK":
                    return R.string.region_dnk;
                case "DM":
                    return R.string.region_dominica;
                case "DO":
                    return R.string.region_dominican_republic;
                case "DZ":
                    return R.string.region_algeria;
                case "EC":
                    return R.string.region_ecuador;
                case "EE":
                    return R.string.region_est;
                case "EG":
                    return R.string.region_egy;
                // EN shares region_gbr with GB, in step with the shared drawable in getRegionFlag.
                case "EN":
                    return R.string.region_gbr;
                case "ER":
                    return R.string.region_eritrea;
                case "ES":
                    return R.string.region_esp;
                case "ET":
                    return R.string.region_ethiopia;
                case "FI":
                    return R.string.region_fin;
                case "FJ":
                    return R.string.region_fiji;
                case "FK":
                    return R.string.region_falkland_islands;
                case "FM":
                    return R.string.region_micronesia;
                case "FO":
                    return R.string.region_faroe_islands;
                case "FR":
                    return R.string.region_fra;
                case "GA":
                    return R.string.region_gabon;
                case "GB":
                    return R.string.region_gbr;
                case "GD":
                    return R.string.region_grenada;
                case "GE":
                    return R.string.region_georgia;
                case "GH":
                    return R.string.region_gha;
                case "GI":
                    return R.string.region_gibraltar;
                case "GL":
                    return R.string.region_greenland;
                case "GM":
                    return R.string.region_gambia;
                case "GN":
                    return R.string.region_guinea;
                case "GQ":
                    return R.string.region_equatorial_guinea;
                case "GR":
                    return R.string.region_grc;
                case "GT":
                    return R.string.region_guatemala;
                case "GU":
                    return R.string.region_guam;
                case "GW":
                    return R.string.region_guinea_bissau;
                case "HK":
                    return R.string.region_hkg;
                case "HN":
                    return R.string.region_honduras;
                case "HR":
                    return R.string.region_croatia;
                case "HT":
                    return R.string.region_haiti;
                case "HU":
                    return R.string.region_hun;
                case "ID":
                    return R.string.region_idn;
                case "IE":
                    return R.string.region_irl;
                case "IL":
                    return R.string.region_isr;
                case "IN":
                    return R.string.region_ind;
                case "IO":
                    return R.string.region_british_indian_ocean_territory;
                case "IQ":
                    return R.string.region_irq;
                case "IS":
                    return R.string.region_isl;
                case "IT":
                    return R.string.region_ita;
                case "JM":
                    return R.string.region_jamaica;
                case "JO":
                    return R.string.region_jordan;
                case "JP":
                    return R.string.region_jpn;
                case "KE":
                    return R.string.region_ken;
                case "KG":
                    return R.string.region_kyrgyzstan;
                case "KH":
                    return R.string.region_cambodia;
                case "KI":
                    return R.string.region_kiribati;
                case "KM":
                    return R.string.region_comoros;
                case "KN":
                    return R.string.region_saint_kitts_and_nevis;
                case "KP":
                    return R.string.region_north_korea;
                case "KR":
                    return R.string.region_kor;
                case "KW":
                    return R.string.region_kwt;
                case "KY":
                    return R.string.region_cayman_islands;
                case "KZ":
                    return R.string.region_kazakhstan;
                // LA returns region_lao_peoples_democratic, matching the "Lao People's Democratic"
                // key in getRegionCode; its drawable is ic_region_laos.
                case "LA":
                    return R.string.region_lao_peoples_democratic;
                case "LB":
                    return R.string.region_lebanon;
                case "LC":
                    return R.string.region_saint_lucia;
                case "LI":
                    return R.string.region_liechtenstein;
                case "LK":
                    return R.string.region_sri_lanka;
                case "LR":
                    return R.string.region_liberia;
                case "LS":
                    return R.string.region_lesotho;
                case "LT":
                    return R.string.region_ltu;
                case "LU":
                    return R.string.region_lux;
                case "LV":
                    return R.string.region_lva;
                case "MA":
                    return R.string.region_mar;
                case "MC":
                    return R.string.region_monaco;
                case "MD":
                    return R.string.region_moldova;
                case "ME":
                    return R.string.region_montenegro;
                case "MG":
                    return R.string.region_madagascar;
                // MH returns region_marshall_islands, plural, matching the "Marshall Islands" key
                // in getRegionCode; the drawable is ic_region_marshall_island.
                case "MH":
                    return R.string.region_marshall_islands;
                case "MK":
                    return R.string.region_macedonia;
                case "ML":
                    return R.string.region_mali;
                case "MM":
                    return R.string.region_myanmar;
                case "MN":
                    return R.string.region_mongolia;
                // MO returns region_macau, matching the "Macau" key in getRegionCode, while its
                // drawable is ic_region_macao.
                case "MO":
                    return R.string.region_macau;
                // MP returns region_northern_mariana_islands, matching the "Northern Mariana
                // Islands" key in getRegionCode; the drawable is
                // ic_region_northern_marianas_islands.
                case "MP":
                    return R.string.region_northern_mariana_islands;
                case "MQ":
                    return R.string.region_martinique;
                case "MR":
                    return R.string.region_mauritania;
                case "MS":
                    return R.string.region_montserrat;
                case "MT":
                    return R.string.region_mlt;
                case "MU":
                    return R.string.region_mauritius;
                case "MV":
                    return R.string.region_maldives;
                case "MW":
                    return R.string.region_malawi;
                case "MX":
                    return R.string.region_mex;
                // MY returns region_mys, the same prefix as the region_mys_code that getRegionCode
                // returns for "Malaysia".
                case "MY":
                    return R.string.region_mys;
                case "MZ":
                    return R.string.region_mozambique;
                case "NA":
                    return R.string.region_namibia;
                case "NE":
                    return R.string.region_niger;
                // NF returns region_norfolk_islands, matching the "Norfolk Islands" key in
                // getRegionCode; the drawable is ic_region_norfolk_island.
                case "NF":
                    return R.string.region_norfolk_islands;
                case "NG":
                    return R.string.region_nga;
                case "NI":
                    return R.string.region_nicaragua;
                case "NL":
                    return R.string.region_nld;
                case "NO":
                    return R.string.region_nor;
                case "NP":
                    return R.string.region_nepal;
                case "NR":
                    return R.string.region_nauru;
                case "NU":
                    return R.string.region_niue;
                case "NZ":
                    return R.string.region_nzl;
                case "OM":
                    return R.string.region_oman;
                case "PA":
                    return R.string.region_panama;
                case "PE":
                    return R.string.region_per;
                case "PF":
                    return R.string.region_french_polynesia;
                case "PG":
                    return R.string.region_papua_new_guinea;
                case "PH":
                    return R.string.region_phl;
                case "PK":
                    return R.string.region_pakistan;
                case "PL":
                    return R.string.region_pol;
                case "PN":
                    return R.string.region_pitcairn;
                case "PR":
                    return R.string.region_puerto_rico;
                // PS returns region_palestinian_territory, matching the "Palestinian Territory"
                // key in getRegionCode; the drawable for PS is ic_region_palestine.
                case "PS":
                    return R.string.region_palestinian_territory;
                case "PT":
                    return R.string.region_prt;
                case "PW":
                    return R.string.region_palau;
                case "PY":
                    return R.string.region_pry;
                case "QA":
                    return R.string.region_qatar;
                case "RO":
                    return R.string.region_rou;
                case "RS":
                    return R.string.region_serbia;
                case "RU":
                    return R.string.region_rus;
                case "RW":
                    return R.string.region_rwanda;
                case "SA":
                    return R.string.region_sau;
                case "SB":
                    return R.string.region_solomon_islands;
                case "SC":
                    return R.string.region_seychelles;
                case "SD":
                    return R.string.region_sudan;
                case "SE":
                    return R.string.region_swe;
                case "SG":
                    return R.string.region_sgp;
                case "SI":
                    return R.string.region_svn;
                case "SK":
                    return R.string.region_svk;
                case "SL":
                    return R.string.region_sierra_leone;
                case "SM":
                    return R.string.region_san_marino;
                case "SN":
                    return R.string.region_senegal;
                case "SO":
                    return R.string.region_somalia;
                case "SR":
                    return R.string.region_suriname;
                case "ST":
                    return R.string.region_sao_tome_and_principe;
                case "SV":
                    return R.string.region_el_salvador;
                case "SZ":
                    return R.string.region_swaziland;
                case "TC":
                    return R.string.region_turks_and_caicos_islands;
                case "TD":
                    return R.string.region_chad;
                case "TG":
                    return R.string.region_togo;
                case "TH":
                    return R.string.region_tha;
                case "TJ":
                    return R.string.region_tajikistan;
                case "TK":
                    return R.string.region_tokelau;
                case "TM":
                    return R.string.region_turkmenistan;
                case "TN":
                    return R.string.region_tun;
                case "TO":
                    return R.string.region_tonga;
                case "TR":
                    return R.string.region_tur;
                case "TT":
                    return R.string.region_trinidad_and_tobago;
                case "TV":
                    return R.string.region_tuvalu;
                case "TW":
                    return R.string.region_twn;
                case "TZ":
                    return R.string.region_tanzania;
                case "UA":
                    return R.string.region_ukr;
                case "UG":
                    return R.string.region_uganda;
                // US sits in alphabetical order here, between UG and UY, and returns region_usa,
                // whose code counterpart region_usa_code is returned by getRegionCode for "United
                // States".
                case "US":
                    return R.string.region_usa;
                case "UY":
                    return R.string.region_ury;
                case "UZ":
                    return R.string.region_uzbekistan;
                // VA returns region_vatican_city_state, matching the "Vatican City State" key in
                // getRegionCode; the drawable is ic_region_vatican_city.
                case "VA":
                    return R.string.region_vatican_city_state;
                case "VC":
                    return R.string.region_saint_vincent_and_the_grenadines;
                case "VE":
                    return R.string.region_ven;
                // VG and VI return region_virgin_islands_british and region_virgin_islands_us,
                // matching the getRegionCode keys "Virgin Islands (British)" and "Virgin Islands
                // (U.S.)".
                case "VG":
                    return R.string.region_virgin_islands_british;
                case "VI":
                    return R.string.region_virgin_islands_us;
                case "VN":
                    return R.string.region_vnm;
                case "VU":
                    return R.string.region_vanuatu;
                case "WS":
                    return R.string.region_samoa;
                case "YE":
                    return R.string.region_yemen;
                case "ZA":
                    return R.string.region_zaf;
                case "ZM":
                    return R.string.region_zambia;
                case "ZW":
                    return R.string.region_zimbabwe;
                // Lowercase "world" is a key of its own: it returns region_world, whereas an
                // unknown code returns region_other from the default below.
                case "world":
                    return R.string.region_world;
                // Reached by the empty string, lowercase codes, three-letter codes such as "USA",
                // "World" with a capital W, and any code without a case above.
                default:
                    return R.string.region_other;
            }
        }

        /**
         * Maps an English region name to the string resource holding its region code.
         */
        public final int getRegionCode(String region) {
            // Null guard for region, the same pattern as the two lookups above; the empty string
            // passes and reaches the default.
            Intrinsics.checkParameterIsNotNull(region, "region");
            // Keys are English display names matched exactly, including spaces, case and
            // punctuation: "united states" or "United States " with a trailing space both reach
            // the default. Callers must reproduce each key exactly as written here, for example
            // "Guinea Bissau" without a hyphen.
            switch (region) {
                // Each name maps to a _code string resource whose prefix often matches the one
                // getRegionName returns for the same region, as with region_arg and
                // region_arg_code, but not always: "Afghanistan" gives region_afg_code while code
                // AF gives region_afghanistan.
                case "Afghanistan":
                    return R.string.region_afg_code;
                // "Aaland Islands" comes after "Afghanistan" here, out of strict alphabetical
                // order; as with any switch, position has no effect on matching.
                case "Aaland Islands":
                    return R.string.region_ala_code;
                case "Albania":
                    return R.string.region_albania_code;
                case "Algeria":
                    return R.string.region_algeria_code;
                case "American Samoa":
                    return R.string.region_american_samoa_code;
                case "Andorra":
                    return R.string.region_andorra_code;
                case "Angola":
                    return R.string.region_angola_code;
                case "Anguilla":
                    return R.string.region_anguilla_code;
                case "Antigua and Barbuda":
                    return R.string.region_antigua_and_barbuda_code;
                case "Argentina":
                    return R.string.region_arg_code;
                case "Armenia":
                    return R.string.region_armenia_code;
                case "Aruba":
                    return R.string.region_aruba_code;
                case "Austria":
                    return R.string.region_aut_code;
                case "Australia":
                    return R.string.region_aus_code;
                case "Azerbaijan":
                    return R.string.region_azerbaijan_code;
                case "Bahamas":
                    return R.string.region_bahamas_code;
                case "Bahrain":
                    return R.string.region_bhr_code;
                case "Bangladesh":
                    return R.string.region_bgd_code;
                case "Barbados":
                    return R.string.region_barbados_code;
                case "Belarus":
                    return R.string.region_belarus_code;
                case "Belgium":
                    return R.string.region_bel_code;
                case "Belize":
                    return R.string.region_belize_code;
                case "Benin":
                    return R.string.region_benin_code;
                case "Bermuda":
                    return R.string.region_bermuda_code;
                case "Bhutan":
                    return R.string.region_bhutan_code;
                case "Bolivia":
                    return R.string.region_bolivia_code;
                // The key is spelled "Herzegowina", the same spelling as the
                // region_bosnia_and_herzegowina string; a name spelled with a v reaches the
                // default.
                case "Bosnia and Herzegowina":
                    return R.string.region_bosnia_and_herzegowina_code;
                case "Botswana":
                    return R.string.region_botswana_code;
                case "Brunei Darussalam":
                    return R.string.region_brunei_darussalam_code;
                case "Brazil":
                    return R.string.region_bra_code;
                case "Bulgaria":
                    return R.string.region_bgr_code;
                case "Burkina Faso":
                    return R.string.region_burkina_faso_code;
                case "Burundi":
                    return R.string.region_burundi_code;
                case "Canada":
                    return R.string.region_can_code;
                case "Cape Verde":
                    return R.string.region_cape_verde_code;
                case "Cayman Islands":
                    return R.string.region_cayman_islands_code;
                case "Central African Republic":
                    return R.string.region_central_african_republic_code;
                case "Chad":
                    return R.string.region_chad_code;
                case "China":
                    return R.string.region_chn_code;
                case "Chile":
                    return R.string.region_chl_code;
                case "Christmas Island":
                    return R.string.region_christmas_island_code;
                case "Cocos Islands":
                    return R.string.region_cocos_islands_code;
                case "Colombia":
                    return R.string.region_col_code;
                case "Comoros":
                    return R.string.region_comoros_code;
                // One key serves the two codes CD and CG, which getRegionName maps to
                // region_congo; this lookup yields the single resource region_congo_code.
                case "Congo":
                    return R.string.region_congo_code;
                case "Cook Islands":
                    return R.string.region_cook_islands_code;
                case "Costa Rica":
                    return R.string.region_costa_rica_code;
                case "Croatia":
                    return R.string.region_croatia_code;
                case "Cuba":
                    return R.string.region_cuba_code;
                case "Czech Republic":
                    return R.string.region_cze_code;
                case "Denmark":
                    return R.string.region_dnk_code;
                case "Djibouti":
                    return R.string.region_djibouti_code;
                case "Dominica":
                    return R.string.region_dominica_code;
                case "Dominican Republic":
                    return R.string.region_dominican_republic_code;
                case "Ecuador":
                    return R.string.region_ecuador_code;
                case "Egypt":
                    return R.string.region_egy_code;
                case "El Salvador":
                    return R.string.region_el_salvador_code;
                // "England" and "Great Britain" both return region_gbr_code, in step with the EN
                // and GB codes that share region_gbr and one flag.
                case "England":
                    return R.string.region_gbr_code;
                case "Equatorial Guinea":
                    return R.string.region_equatorial_guinea_code;
                case "Eritrea":
                    return R.string.region_eritrea_code;
                case "Estonia":
                    return R.string.region_est_code;
                case "Ethiopia":
                    return R.string.region_ethiopia_code;
                case "Falkland Islands":
                    return R.string.region_falkland_islands_code;
                case "Faroe Islands":
                    return R.string.region_faroe_islands_code;
                case "Fiji":
                    return R.string.region_fiji_code;
                case "Finland":
                    return R.string.region_fin_code;
                case "France":
                    return R.string.region_fra_code;
                case "French Polynesia":
                    return R.string.region_french_polynesia_code;
                case "Gabon":
                    return R.string.region_gabon_code;
                case "Gambia":
                    return R.string.region_gambia_code;
                case "Georgia":
                    return R.string.region_georgia_code;
                case "Germany":
                    return R.string.region_deu_code;
                case "Ghana":
                    return R.string.region_gha_code;
                case "Gibraltar":
                    return R.string.region_gibraltar_code;
                case "Great Britain":
                    return R.string.region_gbr_code;
                case "Greece":
                    return R.string.region_grc_code;
                case "Greenland":
                    return R.string.region_greenland_code;
                case "Grenada":
                    return R.string.region_grenada_code;
                case "Guam":
                    return R.string.region_guam_code;
                case "Guatemala":
                    return R.string.region_guatemala_code;
                case "Guinea":
                    return R.string.region_guinea_code;
                case "Guinea Bissau":
                    return R.string.region_guinea_bissau_code;
                case "Haiti":
                    return R.string.region_haiti_code;
                case "Honduras":
                    return R.string.region_honduras_code;
                case "Hong Kong":
                    return R.string.region_hkg_code;
                case "Hungary":
                    return R.string.region_hun_code;
                case "Iceland":
                    return R.string.region_isl_code;
                case "India":
                    return R.string.region_ind_code;
                case "Indonesia":
                    return R.string.region_idn_code;
                case "Iraq":
                    return R.string.region_irq_code;
                case "Ireland":
                    return R.string.region_irl_code;
                case "Israel":
                    return R.string.region_isr_code;
                case "Italy":
                    return R.string.region_ita_code;
                case "Jamaica":
                    return R.string.region_jamaica_code;
                case "Japan":
                    return R.string.region_jpn_code;
                case "Jordan":
                    return R.string.region_jordan_code;
                case "Kazakhstan":
                    return R.string.region_kazakhstan_code;
                case "Kenya":
                    return R.string.region_ken_code;
                case "Kiribati":
                    return R.string.region_kiribati_code;
                case "Kuwait":
                    return R.string.region_kwt_code;
                case "Kyrgyzstan":
                    return R.string.region_kyrgyzstan_code;
                // The key contains a straight apostrophe; a name written with a typographic
                // apostrophe is a different string and reaches the default.
                case "Lao People's Democratic":
                    return R.string.region_lao_peoples_democratic_code;
                case "Latvia":
                    return R.string.region_lva_code;
                case "Lebanon":
                    return R.string.region_lebanon_code;
                case "Lesotho":
                    return R.string.region_lesotho_code;
                case "Liberia":
                    return R.string.region_liberia_code;
                case "Liechtenstein":
                    return R.string.region_liechtenstein_code;
                case "Lithuania":
                    return R.string.region_ltu_code;
                case "Luxembourg":
                    return R.string.region_lux_code;
                // Spelled with a u, matching region_macau in getRegionName rather than the
                // ic_region_macao drawable.
                case "Macau":
                    return R.string.region_macau_code;
                case "Macedonia":
                    return R.string.region_macedonia_code;
                case "Madagascar":
                    return R.string.region_madagascar_code;
                case "Malawi":
                    return R.string.region_malawi_code;
                case "Malaysia":
                    return R.string.region_mys_code;
                case "Maldives":
                    return R.string.region_maldives_code;
                case "Mali":
                    return R.string.region_mali_code;
                case "Malta":
                    return R.string.region_mlt_code;
                case "Marshall Islands":
                    return R.string.region_marshall_islands_code;
                case "Martinique":
                    return R.string.region_martinique_code;
                case "Mauritania":
                    return R.string.region_mauritania_code;
                case "Mauritius":
                    return R.string.region_mauritius_code;
                case "Mexico":
                    return R.string.region_mex_code;
                case "Micronesia":
                    return R.string.region_micronesia_code;
                case "Moldova":
                    return R.string.region_moldova_code;
                case "Monaco":
                    return R.string.region_monaco_code;
                case "Mongolia":
                    return R.string.region_mongolia_code;
                case "Montenegro":
                    return R.string.region_montenegro_code;
                case "Montserrat":
                    return R.string.region_montserrat_code;
                case "Morocco":
                    return R.string.region_mar_code;
                case "Mozambique":
                    return R.string.region_mozambique_code;
                case "Myanmar":
                    return R.string.region_myanmar_code;
                case "Namibia":
                    return R.string.region_namibia_code;
                case "Nauru":
                    return R.string.region_nauru_code;
                case "Nepal":
                    return R.string.region_nepal_code;
                case "Netherlands":
                    return R.string.region_nld_code;
                case "New Zealand":
                    return R.string.region_nzl_code;
                case "Nicaragua":
                    return R.string.region_nicaragua_code;
                case "Niger":
                    return R.string.region_niger_code;
                case "Nigeria":
                    return R.string.region_nga_code;
                case "Niue":
                    return R.string.region_niue_code;
                // "Norfolk Islands" is plural here, matching region_norfolk_islands; "Norfolk
                // Island" reaches the default.
                case "Norfolk Islands":
                    return R.string.region_norfolk_islands_code;
                case "North Korea":
                    return R.string.region_north_korea_code;
                case "Northern Mariana Islands":
                    return R.string.region_northern_mariana_islands_code;
                case "Norway":
                    return R.string.region_nor_code;
                case "Oman":
                    return R.string.region_oman_code;
                case "Palau":
                    return R.string.region_palau_code;
                case "Palestinian Territory":
                    return R.string.region_palestinian_territory_code;
                case "Panama":
                    return R.string.region_panama_code;
                case "Papua New Guinea":
                    return R.string.region_papua_new_guinea_code;
                case "Paraguay":
                    return R.string.region_pry_code;
                case "Peru":
                    return R.string.region_per_code;
                case "Philippines":
                    return R.string.region_phl_code;
                case "Pitcairn":
                    return R.string.region_pitcairn_code;
                case "Poland":
                    return R.string.region_pol_code;
                case "Portugal":
                    return R.string.region_prt_code;
                case "Puerto Rico":
                    return R.string.region_puerto_rico_code;
                case "Qatar":
                    return R.string.region_qatar_code;
                case "Romania":
                    return R.string.region_rou_code;
                case "Russia":
                    return R.string.region_rus_code;
                case "Rwanda":
                    return R.string.region_rwanda_code;
                case "Saint Kitts and Nevis":
                    return R.string.region_saint_kitts_and_nevis_code;
                case "Saint Lucia":
                    return R.string.region_saint_lucia_code;
                case "Saint Vincent and the Grenadines":
                    return R.string.region_saint_vincent_and_the_grenadines_code;
                case "Samoa":
                    return R.string.region_samoa_code;
                case "San Marino":
                    return R.string.region_san_marino_code;
                case "Sao Tome and Principe":
                    return R.string.region_sao_tome_and_principe_code;
                case "Saudi Arabia":
                    return R.string.region_sau_code;
                case "Senegal":
                    return R.string.region_senegal_code;
                case "Serbia":
                    return R.string.region_serbia_code;
                case "Seychelles":
                    return R.string.region_seychelles_code;
                case "Sierra Leone":
                    return R.string.region_sierra_leone_code;
                case "Singapore":
                    return R.string.region_sgp_code;
                case "Slovakia":
                    return R.string.region_svk_code;
                case "Slovenia":
                    return R.string.region_svn_code;
                case "Solomon Islands":
                    return R.string.region_solomon_islands_code;
                case "Somalia":
                    return R.string.region_somalia_code;
                case "South Africa":
                    return R.string.region_zaf_code;
                case "South Korea":
                    return R.string.region_kor_code;
                case "Spain":
                    return R.string.region_esp_code;
                case "Sri Lanka":
                    return R.string.region_sri_lanka_code;
                case "Sudan":
                    return R.string.region_sudan_code;
                case "Suriname":
                    return R.string.region_suriname_code;
                case "Swaziland":
                    return R.string.region_swaziland_code;
                case "Sweden":
                    return R.string.region_swe_code;
                case "Switzerland":
                    return R.string.region_che_code;
                case "Taiwan":
                    return R.string.region_twn_code;
                case "Tajikistan":
                    return R.string.region_tajikistan_code;
                case "Tanzania":
                    return R.string.region_tanzania_code;
                case "Thailand":
                    return R.string.region_tha_code;
                case "Togo":
                    return R.string.region_togo_code;
                case "Tokelau":
                    return R.string.region_tokelau_code;
                case "Tonga":
                    return R.string.region_tonga_code;
                case "Trinidad and Tobago":
                    return R.string.region_trinidad_and_tobago_code;
                case "Tunisia":
                    return R.string.region_tun_code;
                case "Turkey":
                    return R.string.region_tur_code;
                case "Turkmenistan":
                    return R.string.region_turkmenistan_code;
                case "Turks and Caicos Islands":
                    return R.string.region_turks_and_caicos_islands_code;
                case "Tuvalu":
                    return R.string.region_tuvalu_code;
                case "Uganda":
                    return R.string.region_uganda_code;
                case "Ukraine":
                    return R.string.region_ukr_code;
                case "United Arab Emirates":
                    return R.string.region_are_code;
                case "United States":
                    return R.string.region_usa_code;
                case "Uruguay":
                    return R.string.region_ury_code;
                case "Uzbekistan":
                    return R.string.region_uzbekistan_code;
                case "Vanuatu":
                    return R.string.region_vanuatu_code;
                // "Vatican City State" must be written in full; "Vatican City" alone reaches the
                // default.
                case "Vatican City State":
                    return R.string.region_vatican_city_state_code;
                case "Venezuela":
                    return R.string.region_ven_code;
                case "Vietnam":
                    return R.string.region_vnm_code;
                // The parentheses here and the periods in "U.S." below are part of the keys, so
                // "Virgin Islands British" or "Virgin Islands (US)" do not match.
                case "Virgin Islands (British)":
                    return R.string.region_virgin_islands_british_code;
                case "Virgin Islands (U.S.)":
                    return R.string.region_virgin_islands_us_code;
                case "Wallis and Futuna Islands":
                    return R.string.region_wallis_and_futuna_islands_code;
                case "Western Sahara":
                    return R.string.region_western_sahara_code;
                case "Yemen":
                    return R.string.region_yemen_code;
                case "Zambia":
                    return R.string.region_zambia_code;
                case "Zimbabwe":
                    return R.string.region_zimbabwe_code;
                // Returns region_world, the same id getRegionName gives for "world"; the key must
                // be lowercase, so "World" reaches the default.
                case "world":
                    return R.string.region_world;
                // Same region_other id as getRegionName's default, so a caller receiving it cannot
                // tell from the id alone which lookup found no match.
                default:
                    return R.string.region_other;
            }
        }
    }
}
