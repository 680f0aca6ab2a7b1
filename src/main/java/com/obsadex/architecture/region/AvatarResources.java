/*
 * Maps numeric avatar ids and miner levels to Android drawable resource ids, so callers can show
 * an image from a stored number. One shared mapper, reached through a static field, has no fields
 * of its own, so calls can come in any order from anywhere. The avatar lookup first picks one of
 * three id-to-drawable tables by testing a fixed string, then switches on the id. The miner lookup
 * uses one table whatever that string is. Every lookup has a default label, so an unknown number
 * yields an image instead of an error.
 */
package com.obsadex.architecture.region;

import com.weedfarmtycoon.R;

/**
 * A holder whose only member is the shared mapper; callers reach the lookups through its static
 * field.
 */
public final class AvatarResources {
    /**
     * Created once when the holder class is first loaded and shared by every caller; since the
     * mapper has no state, sharing it needs no locking.
     */
    public static final AvatarResourceMapper instance = new AvatarResourceMapper();

    /**
     * Groups both lookups; each one is a pure function of its int argument.
     */
    public static final class AvatarResourceMapper {
        /**
         * A private constructor, so the static field is the only instance.
         */
        private AvatarResourceMapper() {
        }

        /**
         * Returns the R.drawable id for an avatar id. Exactly one of three tables runs per call:
         * one guarded by a hash test and an equals test against "santa", one guarded by a hash
         * test and an equals test against "weed", and a last table reached when neither guard
         * passes. The tables differ in range and fallback, so the same stored id can show a
         * different image depending on which table is selected, and a change to one table does not
         * carry over to the others.
         */
        public final int getAvatarDrawable(int avatarId) {
            // Picks the avatar set for the build flavour ("weed" or "santa"), else the default set
            int regionHash = "weed".hashCode();
            // Left unassigned here; each switch below sets it on every path because each has a
            // default label, which is what lets the returns compile.
            int drawableId;
            // When the hash differs from this first guard value, control enters the nested check;
            // if that check fails too, nothing in this block returns and execution drops to the
            // last table at the end of the method.
            if (regionHash != 3645421) {
                // Both parts must hold: the hash test is a cheap filter and the equals test
                // confirms the actual text, since different strings can share a hash.
                if (regionHash == 109204045 && "weed".equals("santa")) {
                    // Table for the "santa" string: -1 and 1 to 26 each have their own image;
                    // every other id, including 0, 2, 27 and any negative other than -1, goes to
                    // the default. Example: id 27 returns avatar_2 here, while the "weed" table
                    // returns avatar_27 for it.
                    switch (avatarId) {
                        // -1 is the only negative id with its own image in this table; -2 or lower
                        // goes to the default.
                        case -1:
                            drawableId = R.drawable.avatar_lvl_putin;
                            break;
                        // Each listed id maps to the drawable with the same number, so id 1 gives
                        // avatar_1. No label handles 2, so id 2 reaches the default, which also
                        // gives avatar_2.
                        case 1:
                            drawableId = R.drawable.avatar_1;
                            break;
                        case 3:
                            drawableId = R.drawable.avatar_3;
                            break;
                        case 4:
                            drawableId = R.drawable.avatar_4;
                            break;
                        case 5:
                            drawableId = R.drawable.avatar_5;
                            break;
                        case 6:
                            drawableId = R.drawable.avatar_6;
                            break;
                        case 7:
                            drawableId = R.drawable.avatar_7;
                            break;
                        case 8:
                            drawableId = R.drawable.avatar_8;
                            break;
                        case 9:
                            drawableId = R.drawable.avatar_9;
                            break;
                        case 10:
                            drawableId = R.drawable.avatar_10;
                            break;
                        case 11:
                            drawableId = R.drawable.avatar_11;
                            break;
                        case 12:
                            drawableId = R.drawable.avatar_12;
                            break;
                        case 13:
                            drawableId = R.drawable.avatar_13;
                            break;
                        case 14:
                            drawableId = R.drawable.avatar_14;
                            break;
                        case 15:
                            drawableId = R.drawable.avatar_15;
                            break;
                        case 16:
                            drawableId = R.drawable.avatar_16;
                            break;
                        case 17:
                            drawableId = R.drawable.avatar_17;
                            break;
                        case 18:
                            drawableId = R.drawable.avatar_18;
                            break;
                        case 19:
                            drawableId = R.drawable.avatar_19;
                            break;
                        case 20:
                            drawableId = R.drawable.avatar_20;
                            break;
                        // Ids 21 to 26 follow the same number-for-number rule; 26 is the highest
                        // id this table lists.
                        case 21:
                            drawableId = R.drawable.avatar_21;
                            break;
                        case 22:
                            drawableId = R.drawable.avatar_22;
                            break;
                        case 23:
                            drawableId = R.drawable.avatar_23;
                            break;
                        case 24:
                            drawableId = R.drawable.avatar_24;
                            break;
                        case 25:
                            drawableId = R.drawable.avatar_25;
                            break;
                        case 26:
                            drawableId = R.drawable.avatar_26;
                            break;
                        // Fallback for every id without a label above, which includes 0 and 2.
                        default:
                            drawableId = R.drawable.avatar_2;
                            break;
                    }

                    // Returned only inside the matching branch, so this table never passes control
                    // on to the last one.
                    return drawableId;
                }
            } else if ("weed".equals("weed")) {
                // Table for the "weed" string: ids 1 to 27 map to the drawable with the same
                // number, and -1 maps to an icon drawable rather than the level drawable the other
                // two tables use. Ids 0, 2 and every unlisted value return avatar_2. Example: id
                // 30 returns avatar_2 here but avatar_30 in the last table.
                switch (avatarId) {
                    case -1:
                        drawableId = R.drawable.ic_putin;
                        break;
                    // The default label sits in the middle, grouped with 0 and 2. Its position
                    // does not matter: a switch jumps straight to a matching label and uses
                    // default only when no label matches.
                    case 0:
                    case 2:
                    default:
                        drawableId = R.drawable.avatar_2;
                        break;
                    case 1:
                        drawableId = R.drawable.avatar_1;
                        break;
                    case 3:
                        drawableId = R.drawable.avatar_3;
                        break;
                    case 4:
                        drawableId = R.drawable.avatar_4;
                        break;
                    case 5:
                        drawableId = R.drawable.avatar_5;
                        break;
                    case 6:
                        drawableId = R.drawable.avatar_6;
                        break;
                    case 7:
                        drawableId = R.drawable.avatar_7;
                        break;
                    case 8:
                        drawableId = R.drawable.avatar_8;
                        break;
                    case 9:
                        drawableId = R.drawable.avatar_9;
                        break;
                    case 10:
                        drawableId = R.drawable.avatar_10;
                        break;
                    case 11:
                        drawableId = R.drawable.avatar_11;
                        break;
                    case 12:
                        drawableId = R.drawable.avatar_12;
                        break;
                    case 13:
                        drawableId = R.drawable.avatar_13;
                        break;
                    case 14:
                        drawableId = R.drawable.avatar_14;
                        break;
                    case 15:
                        drawableId = R.drawable.avatar_15;
                        break;
                    case 16:
                        drawableId = R.drawable.avatar_16;
                        break;
                    case 17:
                        drawableId = R.drawable.avatar_17;
                        break;
                    case 18:
                        drawableId = R.drawable.avatar_18;
                        break;
                    case 19:
                        drawableId = R.drawable.avatar_19;
                        break;
                    case 20:
                        drawableId = R.drawable.avatar_20;
                        break;
                    case 21:
                        drawableId = R.drawable.avatar_21;
                        break;
                    case 22:
                        drawableId = R.drawable.avatar_22;
                        break;
                    case 23:
                        drawableId = R.drawable.avatar_23;
                        break;
                    case 24:
                        drawableId = R.drawable.avatar_24;
                        break;
                    case 25:
                        drawableId = R.drawable.avatar_25;
                        break;
                    case 26:
                        drawableId = R.drawable.avatar_26;
                        break;
                    // This is the last label, so it needs no break; a case added after it must
                    // also add a break here, or id 27 would run into the new case and be
                    // overwritten.
                    case 27:
                        drawableId = R.drawable.avatar_27;
                }

                // Returns before the last table, so that table runs only when neither guard
                // matched.
                return drawableId;
            }

            // The last table runs when neither guard matched. Ids 1 to 46 map to the drawable with
            // the same number, except 25, which has no label. Ids 0, 25 and every unlisted value
            // return avatar_25 through the default. Example: id 47 or -3 returns avatar_25, and id
            // 25 returns the same image by way of the default.
            switch (avatarId) {
                // -1 uses the same resource as the "santa" table, not the icon the "weed" table
                // uses.
                case -1:
                    drawableId = R.drawable.avatar_lvl_putin;
                    break;
                // 0 is grouped with default: there is no id 0 image, so 0 gets the same fallback
                // as any unknown id.
                case 0:
                default:
                    drawableId = R.drawable.avatar_25;
                    break;
                case 1:
                    drawableId = R.drawable.avatar_1;
                    break;
                case 2:
                    drawableId = R.drawable.avatar_2;
                    break;
                case 3:
                    drawableId = R.drawable.avatar_3;
                    break;
                case 4:
                    drawableId = R.drawable.avatar_4;
                    break;
                case 5:
                    drawableId = R.drawable.avatar_5;
                    break;
                case 6:
                    drawableId = R.drawable.avatar_6;
                    break;
                case 7:
                    drawableId = R.drawable.avatar_7;
                    break;
                case 8:
                    drawableId = R.drawable.avatar_8;
                    break;
                case 9:
                    drawableId = R.drawable.avatar_9;
                    break;
                case 10:
                    drawableId = R.drawable.avatar_10;
                    break;
                case 11:
                    drawableId = R.drawable.avatar_11;
                    break;
                case 12:
                    drawableId = R.drawable.avatar_12;
                    break;
                case 13:
                    drawableId = R.drawable.avatar_13;
                    break;
                case 14:
                    drawableId = R.drawable.avatar_14;
                    break;
                case 15:
                    drawableId = R.drawable.avatar_15;
                    break;
                case 16:
                    drawableId = R.drawable.avatar_16;
                    break;
                case 17:
                    drawableId = R.drawable.avatar_17;
                    break;
                case 18:
                    drawableId = R.drawable.avatar_18;
                    break;
                case 19:
                    drawableId = R.drawable.avatar_19;
                    break;
                case 20:
                    drawableId = R.drawable.avatar_20;
                    break;
                case 21:
                    drawableId = R.drawable.avatar_21;
                    break;
                case 22:
                    drawableId = R.drawable.avatar_22;
                    break;
                case 23:
                    drawableId = R.drawable.avatar_23;
                    break;
                case 24:
                    drawableId = R.drawable.avatar_24;
                    break;
                // The labels jump from 24 to 26; id 25 is served by the default above, which
                // already returns avatar_25.
                case 26:
                    drawableId = R.drawable.avatar_26;
                    break;
                case 27:
                    drawableId = R.drawable.avatar_27;
                    break;
                case 28:
                    drawableId = R.drawable.avatar_28;
                    break;
                case 29:
                    drawableId = R.drawable.avatar_29;
                    break;
                case 30:
                    drawableId = R.drawable.avatar_30;
                    break;
                case 31:
                    drawableId = R.drawable.avatar_31;
                    break;
                case 32:
                    drawableId = R.drawable.avatar_32;
                    break;
                case 33:
                    drawableId = R.drawable.avatar_33;
                    break;
                case 34:
                    drawableId = R.drawable.avatar_34;
                    break;
                case 35:
                    drawableId = R.drawable.avatar_35;
                    break;
                case 36:
                    drawableId = R.drawable.avatar_36;
                    break;
                case 37:
                    drawableId = R.drawable.avatar_37;
                    break;
                case 38:
                    drawableId = R.drawable.avatar_38;
                    break;
                case 39:
                    drawableId = R.drawable.avatar_39;
                    break;
                case 40:
                    drawableId = R.drawable.avatar_40;
                    break;
                case 41:
                    drawableId = R.drawable.avatar_41;
                    break;
                case 42:
                    drawableId = R.drawable.avatar_42;
                    break;
                case 43:
                    drawableId = R.drawable.avatar_43;
                    break;
                case 44:
                    drawableId = R.drawable.avatar_44;
                    break;
                case 45:
                    drawableId = R.drawable.avatar_45;
                    break;
                // The highest id in any avatar table. As the last label it needs no break, but one
                // is required before another case is added after it.
                case 46:
                    drawableId = R.drawable.avatar_46;
            }

            // Always set by the switch above, since its default catches every id it does not list.
            return drawableId;
        }

        /**
         * Returns the drawable for a miner level. The table has no string check, so it is the same
         * whichever avatar table is selected. Levels 1 to 90 map to miner_lvl_N; any other value,
         * such as 0, a negative level or 91, returns the level-1 image, so a level past the table
         * still shows a picture. Example: level 45 returns miner_lvl_45, and level 120 returns
         * miner_lvl_1.
         */
        public final int getMinerDrawable(int level) {
            int drawableId;
            switch (level) {
                // Level 1 shares its label with default, so out-of-range levels look like the
                // lowest level rather than the highest.
                case 1:
                default:
                    drawableId = R.drawable.miner_lvl_1;
                    break;
                case 2:
                    drawableId = R.drawable.miner_lvl_2;
                    break;
                case 3:
                    drawableId = R.drawable.miner_lvl_3;
                    break;
                case 4:
                    drawableId = R.drawable.miner_lvl_4;
                    break;
                case 5:
                    drawableId = R.drawable.miner_lvl_5;
                    break;
                case 6:
                    drawableId = R.drawable.miner_lvl_6;
                    break;
                case 7:
                    drawableId = R.drawable.miner_lvl_7;
                    break;
                case 8:
                    drawableId = R.drawable.miner_lvl_8;
                    break;
                case 9:
                    drawableId = R.drawable.miner_lvl_9;
                    break;
                case 10:
                    drawableId = R.drawable.miner_lvl_10;
                    break;
                case 11:
                    drawableId = R.drawable.miner_lvl_11;
                    break;
                case 12:
                    drawableId = R.drawable.miner_lvl_12;
                    break;
                case 13:
                    drawableId = R.drawable.miner_lvl_13;
                    break;
                case 14:
                    drawableId = R.drawable.miner_lvl_14;
                    break;
                case 15:
                    drawableId = R.drawable.miner_lvl_15;
                    break;
                case 16:
                    drawableId = R.drawable.miner_lvl_16;
                    break;
                // Levels keep the same number-for-number rule through the whole range, so level N
                // always names miner_lvl_N.
                case 17:
                    drawableId = R.drawable.miner_lvl_17;
                    break;
                case 18:
                    drawableId = R.drawable.miner_lvl_18;
                    break;
                case 19:
                    drawableId = R.drawable.miner_lvl_19;
                    break;
                case 20:
                    drawableId = R.drawable.miner_lvl_20;
                    break;
                case 21:
                    drawableId = R.drawable.miner_lvl_21;
                    break;
                case 22:
                    drawableId = R.drawable.miner_lvl_22;
                    break;
                case 23:
                    drawableId = R.drawable.miner_lvl_23;
                    break;
                case 24:
                    drawableId = R.drawable.miner_lvl_24;
                    break;
                case 25:
                    drawableId = R.drawable.miner_lvl_25;
                    break;
                case 26:
                    drawableId = R.drawable.miner_lvl_26;
                    break;
                case 27:
                    drawableId = R.drawable.miner_lvl_27;
                    break;
                case 28:
                    drawableId = R.drawable.miner_lvl_28;
                    break;
                case 29:
                    drawableId = R.drawable.miner_lvl_29;
                    break;
                case 30:
                    drawableId = R.drawable.miner_lvl_30;
                    break;
                case 31:
                    drawableId = R.drawable.miner_lvl_31;
                    break;
                case 32:
                    drawableId = R.drawable.miner_lvl_32;
                    break;
                case 33:
                    drawableId = R.drawable.miner_lvl_33;
                    break;
                case 34:
                    drawableId = R.drawable.miner_lvl_34;
                    break;
                case 35:
                    drawableId = R.drawable.miner_lvl_35;
                    break;
                case 36:
                    drawableId = R.drawable.miner_lvl_36;
                    break;
                case 37:
                    drawableId = R.drawable.miner_lvl_37;
                    break;
                case 38:
                    drawableId = R.drawable.miner_lvl_38;
                    break;
                case 39:
                    drawableId = R.drawable.miner_lvl_39;
                    break;
                case 40:
                    drawableId = R.drawable.miner_lvl_40;
                    break;
                case 41:
                    drawableId = R.drawable.miner_lvl_41;
                    break;
                case 42:
                    drawableId = R.drawable.miner_lvl_42;
                    break;
                case 43:
                    drawableId = R.drawable.miner_lvl_43;
                    break;
                case 44:
                    drawableId = R.drawable.miner_lvl_44;
                    break;
                case 45:
                    drawableId = R.drawable.miner_lvl_45;
                    break;
                case 46:
                    drawableId = R.drawable.miner_lvl_46;
                    break;
                case 47:
                    drawableId = R.drawable.miner_lvl_47;
                    break;
                case 48:
                    drawableId = R.drawable.miner_lvl_48;
                    break;
                case 49:
                    drawableId = R.drawable.miner_lvl_49;
                    break;
                case 50:
                    drawableId = R.drawable.miner_lvl_50;
                    break;
                case 51:
                    drawableId = R.drawable.miner_lvl_51;
                    break;
                case 52:
                    drawableId = R.drawable.miner_lvl_52;
                    break;
                case 53:
                    drawableId = R.drawable.miner_lvl_53;
                    break;
                case 54:
                    drawableId = R.drawable.miner_lvl_54;
                    break;
                case 55:
                    drawableId = R.drawable.miner_lvl_55;
                    break;
                case 56:
                    drawableId = R.drawable.miner_lvl_56;
                    break;
                case 57:
                    drawableId = R.drawable.miner_lvl_57;
                    break;
                case 58:
                    drawableId = R.drawable.miner_lvl_58;
                    break;
                case 59:
                    drawableId = R.drawable.miner_lvl_59;
                    break;
                case 60:
                    drawableId = R.drawable.miner_lvl_60;
                    break;
                case 61:
                    drawableId = R.drawable.miner_lvl_61;
                    break;
                case 62:
                    drawableId = R.drawable.miner_lvl_62;
                    break;
                case 63:
                    drawableId = R.drawable.miner_lvl_63;
                    break;
                case 64:
                    drawableId = R.drawable.miner_lvl_64;
                    break;
                case 65:
                    drawableId = R.drawable.miner_lvl_65;
                    break;
                case 66:
                    drawableId = R.drawable.miner_lvl_66;
                    break;
                case 67:
                    drawableId = R.drawable.miner_lvl_67;
                    break;
                case 68:
                    drawableId = R.drawable.miner_lvl_68;
                    break;
                case 69:
                    drawableId = R.drawable.miner_lvl_69;
                    break;
                case 70:
                    drawableId = R.drawable.miner_lvl_70;
                    break;
                case 71:
                    drawableId = R.drawable.miner_lvl_71;
                    break;
                case 72:
                    drawableId = R.drawable.miner_lvl_72;
                    break;
                case 73:
                    drawableId = R.drawable.miner_lvl_73;
                    break;
                case 74:
                    drawableId = R.drawable.miner_lvl_74;
                    break;
                case 75:
                    drawableId = R.drawable.miner_lvl_75;
                    break;
                case 76:
                    drawableId = R.drawable.miner_lvl_76;
                    break;
                case 77:
                    drawableId = R.drawable.miner_lvl_77;
                    break;
                case 78:
                    drawableId = R.drawable.miner_lvl_78;
                    break;
                case 79:
                    drawableId = R.drawable.miner_lvl_79;
                    break;
                case 80:
                    drawableId = R.drawable.miner_lvl_80;
                    break;
                case 81:
                    drawableId = R.drawable.miner_lvl_81;
                    break;
                case 82:
                    drawableId = R.drawable.miner_lvl_82;
                    break;
                case 83:
                    drawableId = R.drawable.miner_lvl_83;
                    break;
                case 84:
                    drawableId = R.drawable.miner_lvl_84;
                    break;
                case 85:
                    drawableId = R.drawable.miner_lvl_85;
                    break;
                case 86:
                    drawableId = R.drawable.miner_lvl_86;
                    break;
                case 87:
                    drawableId = R.drawable.miner_lvl_87;
                    break;
                case 88:
                    drawableId = R.drawable.miner_lvl_88;
                    break;
                case 89:
                    drawableId = R.drawable.miner_lvl_89;
                    break;
                // Upper bound of the supported levels; raising the maximum needs a new label and a
                // break on this one, or 90 would run into the new case.
                case 90:
                    drawableId = R.drawable.miner_lvl_90;
            }

            // Always set, since the default label covers every level the switch does not list.
            return drawableId;
        }
    }
}
