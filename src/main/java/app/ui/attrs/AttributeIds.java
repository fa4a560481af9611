/*
 * Holds fixed, ascending tables of int attribute IDs, one array per set, together with int
 * constants that name positions inside those arrays. A caller reads an ID by indexing an array
 * with the constant whose name matches it; for example, allAttrIds[ALL_ATTR_IDS_INDEX_29] is
 * 2130968674. Each constant's value equals the number at the end of its name, and it only has
 * meaning for the array its name mentions: attrIdsSet5[ATTR_IDS_SET_5_INDEX_1] is 16843552, but
 * attrIdsSet6[ATTR_IDS_SET_6_INDEX_1] is 16843554. Adding or removing an element shifts every
 * later position in that array, so each constant for that array at or past the change must be
 * renumbered with it.
 */
package app.ui.attrs;

/**
 * Attribute ID arrays and the indices of their entries.
 */
public final class AttributeIds {

    // Indices into the attribute ID arrays below; each name gives its array and the position in it.
    public static final int ALL_ATTR_IDS_INDEX_29 = 29;
    /**
     * With allAttrIds holding 110 elements, valid positions run from 0 to 109; allAttrIds[100] is
     * 2130969206.
     */
    public static final int ALL_ATTR_IDS_INDEX_100 = 100;
    /**
     * attrIdsSet2[43] is 2130969156, since attrIdsSet2 runs 2130969153, 2130969154 and so on from
     * position 40.
     */
    public static final int ATTR_IDS_SET_2_INDEX_43 = 43;
    /**
     * attrIdsSet3[18] is 16843554. That is three places later than in allAttrIds, where the same
     * ID sits at 16, because attrIdsSet3 holds two extra IDs before it.
     */
    public static final int ATTR_IDS_SET_3_INDEX_18 = 18;
    /**
     * attrIdsSet6[13] is 2130969313. Position 12 holds 2130969311, and position 14 holds
     * 2130969619.
     */
    public static final int ATTR_IDS_SET_6_INDEX_13 = 13;
    /**
     * Several constants share the int 0, this one and ALL_ATTR_IDS_INDEX_0 among them, so the
     * compiler cannot catch one used on the wrong array; both happen to reach 16842948 here, but
     * most shared values do not.
     */
    public static final int ATTR_IDS_SET_10_INDEX_0 = 0;
    /**
     * attrIdsSet10[61] is 2130969206, the same ID that allAttrIds holds at 100. Each array puts an
     * ID at its own position, so a position from one array cannot be reused on another.
     */
    public static final int ATTR_IDS_SET_10_INDEX_61 = 61;
    /**
     * attrIdsSet19[9] is 16843770; the array's only later element is 16843840 at 10.
     */
    public static final int ATTR_IDS_SET_19_INDEX_9 = 9;
    public static final int ALL_ATTR_IDS_INDEX_30 = 30;
    public static final int ALL_ATTR_IDS_INDEX_101 = 101;
    public static final int ATTR_IDS_SET_2_INDEX_44 = 44;
    public static final int ATTR_IDS_SET_3_INDEX_19 = 19;
    public static final int ATTR_IDS_SET_6_INDEX_14 = 14;
    public static final int ATTR_IDS_SET_10_INDEX_1 = 1;
    public static final int ATTR_IDS_SET_10_INDEX_62 = 62;
    public static final int ATTR_IDS_SET_19_INDEX_10 = 10;
    public static final int ALL_ATTR_IDS_INDEX_31 = 31;
    public static final int ALL_ATTR_IDS_INDEX_102 = 102;
    public static final int ATTR_IDS_SET_2_INDEX_45 = 45;
    public static final int ATTR_IDS_SET_3_INDEX_20 = 20;
    public static final int ATTR_IDS_SET_6_INDEX_15 = 15;
    public static final int ATTR_IDS_SET_10_INDEX_2 = 2;
    public static final int ATTR_IDS_SET_10_INDEX_63 = 63;
    public static final int ALL_ATTR_IDS_INDEX_32 = 32;
    public static final int ALL_ATTR_IDS_INDEX_103 = 103;
    public static final int ATTR_IDS_SET_2_INDEX_46 = 46;
    public static final int ATTR_IDS_SET_3_INDEX_21 = 21;
    public static final int ATTR_IDS_SET_6_INDEX_16 = 16;
    public static final int ATTR_IDS_SET_10_INDEX_3 = 3;
    /**
     * attrIdsSet20[0] is 16842960, the smallest value in that array.
     */
    public static final int ATTR_IDS_SET_20_INDEX_0 = 0;
    public static final int ALL_ATTR_IDS_INDEX_34 = 34;
    public static final int ALL_ATTR_IDS_INDEX_104 = 104;
    public static final int ATTR_IDS_SET_2_INDEX_47 = 47;
    public static final int ATTR_IDS_SET_3_INDEX_22 = 22;
    public static final int ATTR_IDS_SET_6_INDEX_17 = 17;
    public static final int ATTR_IDS_SET_10_INDEX_4 = 4;
    /**
     * attrIdsSet11[0] is 2130968631.
     */
    public static final int ATTR_IDS_SET_11_INDEX_0 = 0;
    public static final int ATTR_IDS_SET_20_INDEX_1 = 1;
    /**
     * allAttrIds[53] is 2130969153; allAttrIds has no constant for positions 35 to 52.
     */
    public static final int ALL_ATTR_IDS_INDEX_53 = 53;
    public static final int ALL_ATTR_IDS_INDEX_105 = 105;
    public static final int ATTR_IDS_SET_2_INDEX_48 = 48;
    public static final int ATTR_IDS_SET_3_INDEX_23 = 23;
    public static final int ATTR_IDS_SET_6_INDEX_18 = 18;
    public static final int ATTR_IDS_SET_10_INDEX_5 = 5;
    public static final int ATTR_IDS_SET_11_INDEX_1 = 1;
    public static final int ATTR_IDS_SET_20_INDEX_2 = 2;
    public static final int ALL_ATTR_IDS_INDEX_54 = 54;
    public static final int ALL_ATTR_IDS_INDEX_107 = 107;
    public static final int ATTR_IDS_SET_2_INDEX_49 = 49;
    public static final int ATTR_IDS_SET_3_INDEX_24 = 24;
    public static final int ATTR_IDS_SET_6_INDEX_19 = 19;
    public static final int ATTR_IDS_SET_10_INDEX_6 = 6;
    public static final int ATTR_IDS_SET_11_INDEX_2 = 2;
    public static final int ATTR_IDS_SET_20_INDEX_3 = 3;
    public static final int ALL_ATTR_IDS_INDEX_55 = 55;
    public static final int ALL_ATTR_IDS_INDEX_108 = 108;
    public static final int ATTR_IDS_SET_2_INDEX_50 = 50;
    /**
     * attrIdsSet3[27] is 16843770. No constant names positions 25 and 26 of attrIdsSet3, which
     * hold 16843701 and 16843702.
     */
    public static final int ATTR_IDS_SET_3_INDEX_27 = 27;
    public static final int ATTR_IDS_SET_10_INDEX_7 = 7;
    public static final int ATTR_IDS_SET_11_INDEX_3 = 3;
    public static final int ATTR_IDS_SET_20_INDEX_4 = 4;
    public static final int ALL_ATTR_IDS_INDEX_56 = 56;
    public static final int ALL_ATTR_IDS_INDEX_109 = 109;
    public static final int ATTR_IDS_SET_2_INDEX_51 = 51;
    public static final int ATTR_IDS_SET_3_INDEX_28 = 28;
    /**
     * attrIdsSet7[0] is 2130968887.
     */
    public static final int ATTR_IDS_SET_7_INDEX_0 = 0;
    public static final int ATTR_IDS_SET_10_INDEX_8 = 8;
    public static final int ATTR_IDS_SET_11_INDEX_4 = 4;
    public static final int ATTR_IDS_SET_20_INDEX_5 = 5;
    public static final int ALL_ATTR_IDS_INDEX_57 = 57;
    public static final int ATTR_IDS_SET_2_INDEX_52 = 52;
    public static final int ATTR_IDS_SET_7_INDEX_1 = 1;
    public static final int ATTR_IDS_SET_10_INDEX_9 = 9;
    public static final int ATTR_IDS_SET_11_INDEX_5 = 5;
    public static final int ATTR_IDS_SET_20_INDEX_6 = 6;
    public static final int ALL_ATTR_IDS_INDEX_58 = 58;
    /**
     * attrIdsSet2[0] is 16842948.
     */
    public static final int ATTR_IDS_SET_2_INDEX_0 = 0;
    public static final int ATTR_IDS_SET_2_INDEX_53 = 53;
    /**
     * attrIdsSet4[0] is 2130968642. Constants 0 to 8 cover all nine elements of attrIdsSet4.
     */
    public static final int ATTR_IDS_SET_4_INDEX_0 = 0;
    public static final int ATTR_IDS_SET_7_INDEX_2 = 2;
    public static final int ATTR_IDS_SET_10_INDEX_10 = 10;
    public static final int ATTR_IDS_SET_20_INDEX_7 = 7;
    public static final int ALL_ATTR_IDS_INDEX_59 = 59;
    public static final int ATTR_IDS_SET_2_INDEX_1 = 1;
    public static final int ATTR_IDS_SET_2_INDEX_54 = 54;
    public static final int ATTR_IDS_SET_4_INDEX_1 = 1;
    public static final int ATTR_IDS_SET_7_INDEX_3 = 3;
    public static final int ATTR_IDS_SET_10_INDEX_11 = 11;
    /**
     * attrIdsSet12[0] is 2130969330, and position 1 holds 2130969333.
     */
    public static final int ATTR_IDS_SET_12_INDEX_0 = 0;
    public static final int ATTR_IDS_SET_20_INDEX_8 = 8;
    public static final int ALL_ATTR_IDS_INDEX_60 = 60;
    public static final int ATTR_IDS_SET_2_INDEX_2 = 2;
    public static final int ATTR_IDS_SET_2_INDEX_55 = 55;
    public static final int ATTR_IDS_SET_4_INDEX_2 = 2;
    public static final int ATTR_IDS_SET_7_INDEX_4 = 4;
    public static final int ATTR_IDS_SET_10_INDEX_12 = 12;
    public static final int ATTR_IDS_SET_12_INDEX_1 = 1;
    public static final int ATTR_IDS_SET_20_INDEX_9 = 9;
    public static final int ALL_ATTR_IDS_INDEX_61 = 61;
    public static final int ATTR_IDS_SET_2_INDEX_3 = 3;
    public static final int ATTR_IDS_SET_2_INDEX_56 = 56;
    public static final int ATTR_IDS_SET_4_INDEX_3 = 3;
    public static final int ATTR_IDS_SET_7_INDEX_5 = 5;
    public static final int ATTR_IDS_SET_10_INDEX_13 = 13;
    public static final int ATTR_IDS_SET_20_INDEX_10 = 10;
    public static final int ALL_ATTR_IDS_INDEX_62 = 62;
    public static final int ATTR_IDS_SET_2_INDEX_4 = 4;
    public static final int ATTR_IDS_SET_2_INDEX_57 = 57;
    public static final int ATTR_IDS_SET_4_INDEX_4 = 4;
    public static final int ATTR_IDS_SET_7_INDEX_6 = 6;
    public static final int ATTR_IDS_SET_10_INDEX_17 = 17;
    /**
     * attrIdsSet13[0] is 2130968901.
     */
    public static final int ATTR_IDS_SET_13_INDEX_0 = 0;
    public static final int ALL_ATTR_IDS_INDEX_63 = 63;
    public static final int ATTR_IDS_SET_2_INDEX_5 = 5;
    public static final int ATTR_IDS_SET_2_INDEX_58 = 58;
    public static final int ATTR_IDS_SET_4_INDEX_5 = 5;
    public static final int ATTR_IDS_SET_7_INDEX_7 = 7;
    public static final int ATTR_IDS_SET_10_INDEX_18 = 18;
    public static final int ATTR_IDS_SET_13_INDEX_1 = 1;
    /**
     * attrIdsSet21[0] is 2130968842, the same ID that attrIdsSet17 holds at position 1.
     */
    public static final int ATTR_IDS_SET_21_INDEX_0 = 0;
    public static final int ALL_ATTR_IDS_INDEX_64 = 64;
    public static final int ATTR_IDS_SET_2_INDEX_6 = 6;
    public static final int ATTR_IDS_SET_2_INDEX_59 = 59;
    public static final int ATTR_IDS_SET_4_INDEX_6 = 6;
    public static final int ATTR_IDS_SET_7_INDEX_8 = 8;
    public static final int ATTR_IDS_SET_10_INDEX_19 = 19;
    public static final int ATTR_IDS_SET_21_INDEX_1 = 1;
    public static final int ALL_ATTR_IDS_INDEX_65 = 65;
    public static final int ATTR_IDS_SET_2_INDEX_7 = 7;
    public static final int ATTR_IDS_SET_2_INDEX_60 = 60;
    public static final int ATTR_IDS_SET_4_INDEX_7 = 7;
    public static final int ATTR_IDS_SET_7_INDEX_9 = 9;
    public static final int ATTR_IDS_SET_10_INDEX_20 = 20;
    /**
     * attrIdsSet14[0] is 2130968794, and position 1 holds 2130969529.
     */
    public static final int ATTR_IDS_SET_14_INDEX_0 = 0;
    public static final int ATTR_IDS_SET_21_INDEX_2 = 2;
    public static final int ALL_ATTR_IDS_INDEX_66 = 66;
    public static final int ATTR_IDS_SET_2_INDEX_8 = 8;
    public static final int ATTR_IDS_SET_2_INDEX_61 = 61;
    public static final int ATTR_IDS_SET_4_INDEX_8 = 8;
    public static final int ATTR_IDS_SET_7_INDEX_10 = 10;
    public static final int ATTR_IDS_SET_10_INDEX_21 = 21;
    public static final int ATTR_IDS_SET_14_INDEX_1 = 1;
    public static final int ATTR_IDS_SET_21_INDEX_3 = 3;
    public static final int ALL_ATTR_IDS_INDEX_67 = 67;
    public static final int ATTR_IDS_SET_2_INDEX_9 = 9;
    public static final int ATTR_IDS_SET_2_INDEX_62 = 62;
    public static final int ATTR_IDS_SET_7_INDEX_11 = 11;
    public static final int ATTR_IDS_SET_10_INDEX_22 = 22;
    public static final int ATTR_IDS_SET_21_INDEX_4 = 4;
    public static final int ALL_ATTR_IDS_INDEX_68 = 68;
    public static final int ATTR_IDS_SET_2_INDEX_10 = 10;
    public static final int ATTR_IDS_SET_2_INDEX_63 = 63;
    /**
     * attrIdsSet5[0] is 16843551. Constants 0 to 17 cover all eighteen elements of attrIdsSet5.
     */
    public static final int ATTR_IDS_SET_5_INDEX_0 = 0;
    public static final int ATTR_IDS_SET_10_INDEX_23 = 23;
    /**
     * attrIdsSet15[0] is 2130968926.
     */
    public static final int ATTR_IDS_SET_15_INDEX_0 = 0;
    public static final int ALL_ATTR_IDS_INDEX_69 = 69;
    public static final int ATTR_IDS_SET_2_INDEX_11 = 11;
    public static final int ATTR_IDS_SET_2_INDEX_64 = 64;
    public static final int ATTR_IDS_SET_5_INDEX_1 = 1;
    /**
     * attrIdsSet8[0] is 16843551, the same ID that attrIdsSet5 and attrIdsSet6 hold at 0.
     */
    public static final int ATTR_IDS_SET_8_INDEX_0 = 0;
    public static final int ATTR_IDS_SET_10_INDEX_24 = 24;
    public static final int ATTR_IDS_SET_15_INDEX_1 = 1;
    public static final int ALL_ATTR_IDS_INDEX_70 = 70;
    public static final int ATTR_IDS_SET_2_INDEX_12 = 12;
    public static final int ATTR_IDS_SET_2_INDEX_65 = 65;
    public static final int ATTR_IDS_SET_5_INDEX_2 = 2;
    public static final int ATTR_IDS_SET_8_INDEX_1 = 1;
    public static final int ATTR_IDS_SET_10_INDEX_25 = 25;
    public static final int ATTR_IDS_SET_15_INDEX_2 = 2;
    public static final int ALL_ATTR_IDS_INDEX_71 = 71;
    public static final int ATTR_IDS_SET_2_INDEX_13 = 13;
    public static final int ATTR_IDS_SET_2_INDEX_66 = 66;
    public static final int ATTR_IDS_SET_5_INDEX_3 = 3;
    public static final int ATTR_IDS_SET_8_INDEX_2 = 2;
    public static final int ATTR_IDS_SET_10_INDEX_26 = 26;
    public static final int ATTR_IDS_SET_15_INDEX_3 = 3;
    public static final int ALL_ATTR_IDS_INDEX_72 = 72;
    public static final int ATTR_IDS_SET_2_INDEX_14 = 14;
    public static final int ATTR_IDS_SET_2_INDEX_67 = 67;
    public static final int ATTR_IDS_SET_5_INDEX_4 = 4;
    public static final int ATTR_IDS_SET_8_INDEX_3 = 3;
    public static final int ATTR_IDS_SET_10_INDEX_27 = 27;
    public static final int ATTR_IDS_SET_15_INDEX_4 = 4;
    public static final int ALL_ATTR_IDS_INDEX_73 = 73;
    public static final int ATTR_IDS_SET_2_INDEX_15 = 15;
    public static final int ATTR_IDS_SET_2_INDEX_68 = 68;
    public static final int ATTR_IDS_SET_5_INDEX_5 = 5;
    public static final int ATTR_IDS_SET_8_INDEX_4 = 4;
    public static final int ATTR_IDS_SET_10_INDEX_28 = 28;
    public static final int ATTR_IDS_SET_15_INDEX_5 = 5;
    public static final int ALL_ATTR_IDS_INDEX_74 = 74;
    public static final int ATTR_IDS_SET_2_INDEX_16 = 16;
    public static final int ATTR_IDS_SET_2_INDEX_69 = 69;
    public static final int ATTR_IDS_SET_5_INDEX_6 = 6;
    public static final int ATTR_IDS_SET_8_INDEX_5 = 5;
    public static final int ATTR_IDS_SET_10_INDEX_29 = 29;
    public static final int ATTR_IDS_SET_15_INDEX_6 = 6;
    /**
     * allAttrIds[0] is 16842948, the smallest value in that array.
     */
    public static final int ALL_ATTR_IDS_INDEX_0 = 0;
    public static final int ALL_ATTR_IDS_INDEX_75 = 75;
    public static final int ATTR_IDS_SET_2_INDEX_18 = 18;
    public static final int ATTR_IDS_SET_2_INDEX_70 = 70;
    public static final int ATTR_IDS_SET_5_INDEX_7 = 7;
    public static final int ATTR_IDS_SET_8_INDEX_6 = 6;
    public static final int ATTR_IDS_SET_10_INDEX_30 = 30;
    public static final int ATTR_IDS_SET_15_INDEX_7 = 7;
    public static final int ALL_ATTR_IDS_INDEX_1 = 1;
    public static final int ALL_ATTR_IDS_INDEX_76 = 76;
    public static final int ATTR_IDS_SET_2_INDEX_19 = 19;
    public static final int ATTR_IDS_SET_2_INDEX_71 = 71;
    public static final int ATTR_IDS_SET_5_INDEX_8 = 8;
    public static final int ATTR_IDS_SET_8_INDEX_7 = 7;
    /**
     * attrIdsSet10[34] is 2130969172. No constant names positions 31 to 33.
     */
    public static final int ATTR_IDS_SET_10_INDEX_34 = 34;
    public static final int ATTR_IDS_SET_15_INDEX_8 = 8;
    public static final int ALL_ATTR_IDS_INDEX_2 = 2;
    public static final int ALL_ATTR_IDS_INDEX_77 = 77;
    public static final int ATTR_IDS_SET_2_INDEX_20 = 20;
    public static final int ATTR_IDS_SET_2_INDEX_72 = 72;
    public static final int ATTR_IDS_SET_5_INDEX_9 = 9;
    public static final int ATTR_IDS_SET_8_INDEX_8 = 8;
    public static final int ATTR_IDS_SET_10_INDEX_35 = 35;
    public static final int ATTR_IDS_SET_15_INDEX_9 = 9;
    public static final int ALL_ATTR_IDS_INDEX_3 = 3;
    public static final int ALL_ATTR_IDS_INDEX_78 = 78;
    public static final int ATTR_IDS_SET_2_INDEX_21 = 21;
    public static final int ATTR_IDS_SET_2_INDEX_73 = 73;
    public static final int ATTR_IDS_SET_5_INDEX_10 = 10;
    public static final int ATTR_IDS_SET_8_INDEX_9 = 9;
    public static final int ATTR_IDS_SET_10_INDEX_36 = 36;
    public static final int ATTR_IDS_SET_15_INDEX_10 = 10;
    public static final int ALL_ATTR_IDS_INDEX_4 = 4;
    public static final int ALL_ATTR_IDS_INDEX_79 = 79;
    public static final int ATTR_IDS_SET_2_INDEX_22 = 22;
    public static final int ATTR_IDS_SET_2_INDEX_74 = 74;
    public static final int ATTR_IDS_SET_5_INDEX_11 = 11;
    public static final int ATTR_IDS_SET_8_INDEX_10 = 10;
    public static final int ATTR_IDS_SET_10_INDEX_37 = 37;
    public static final int ATTR_IDS_SET_15_INDEX_11 = 11;
    public static final int ALL_ATTR_IDS_INDEX_5 = 5;
    public static final int ALL_ATTR_IDS_INDEX_80 = 80;
    public static final int ATTR_IDS_SET_2_INDEX_23 = 23;
    public static final int ATTR_IDS_SET_2_INDEX_75 = 75;
    public static final int ATTR_IDS_SET_5_INDEX_12 = 12;
    public static final int ATTR_IDS_SET_8_INDEX_11 = 11;
    public static final int ATTR_IDS_SET_10_INDEX_38 = 38;
    public static final int ALL_ATTR_IDS_INDEX_6 = 6;
    public static final int ALL_ATTR_IDS_INDEX_81 = 81;
    public static final int ATTR_IDS_SET_2_INDEX_24 = 24;
    public static final int ATTR_IDS_SET_2_INDEX_76 = 76;
    public static final int ATTR_IDS_SET_5_INDEX_13 = 13;
    public static final int ATTR_IDS_SET_8_INDEX_12 = 12;
    public static final int ATTR_IDS_SET_10_INDEX_39 = 39;
    /**
     * attrIdsSet16[0] is 16842972.
     */
    public static final int ATTR_IDS_SET_16_INDEX_0 = 0;
    public static final int ALL_ATTR_IDS_INDEX_7 = 7;
    public static final int ALL_ATTR_IDS_INDEX_82 = 82;
    public static final int ATTR_IDS_SET_2_INDEX_25 = 25;
    public static final int ATTR_IDS_SET_2_INDEX_77 = 77;
    public static final int ATTR_IDS_SET_5_INDEX_14 = 14;
    public static final int ATTR_IDS_SET_8_INDEX_13 = 13;
    public static final int ATTR_IDS_SET_10_INDEX_40 = 40;
    public static final int ATTR_IDS_SET_16_INDEX_1 = 1;
    public static final int ALL_ATTR_IDS_INDEX_8 = 8;
    public static final int ALL_ATTR_IDS_INDEX_83 = 83;
    public static final int ATTR_IDS_SET_2_INDEX_26 = 26;
    public static final int ATTR_IDS_SET_2_INDEX_78 = 78;
    public static final int ATTR_IDS_SET_5_INDEX_15 = 15;
    public static final int ATTR_IDS_SET_8_INDEX_14 = 14;
    public static final int ATTR_IDS_SET_10_INDEX_41 = 41;
    /**
     * attrIdsSet16[3] is 2130969311. No constant names position 2, which holds 2130969184.
     */
    public static final int ATTR_IDS_SET_16_INDEX_3 = 3;
    /**
     * allAttrIds[13] is 16843551. No constant names positions 9 to 12 of allAttrIds.
     */
    public static final int ALL_ATTR_IDS_INDEX_13 = 13;
    public static final int ALL_ATTR_IDS_INDEX_84 = 84;
    public static final int ATTR_IDS_SET_2_INDEX_27 = 27;
    public static final int ATTR_IDS_SET_2_INDEX_79 = 79;
    public static final int ATTR_IDS_SET_5_INDEX_16 = 16;
    public static final int ATTR_IDS_SET_8_INDEX_15 = 15;
    public static final int ATTR_IDS_SET_10_INDEX_42 = 42;
    public static final int ATTR_IDS_SET_16_INDEX_4 = 4;
    public static final int ALL_ATTR_IDS_INDEX_14 = 14;
    public static final int ALL_ATTR_IDS_INDEX_85 = 85;
    public static final int ATTR_IDS_SET_2_INDEX_28 = 28;
    public static final int ATTR_IDS_SET_2_INDEX_80 = 80;
    public static final int ATTR_IDS_SET_5_INDEX_17 = 17;
    /**
     * attrIdsSet8[17] is 2130969641. No constant names position 16, which holds 2130969640.
     * attrIdsSet6 holds 2130969641 at 16 instead, so the two arrays place this ID one apart.
     */
    public static final int ATTR_IDS_SET_8_INDEX_17 = 17;
    public static final int ATTR_IDS_SET_10_INDEX_43 = 43;
    public static final int ALL_ATTR_IDS_INDEX_15 = 15;
    public static final int ALL_ATTR_IDS_INDEX_86 = 86;
    public static final int ATTR_IDS_SET_2_INDEX_29 = 29;
    public static final int ATTR_IDS_SET_2_INDEX_81 = 81;
    public static final int ATTR_IDS_SET_8_INDEX_18 = 18;
    public static final int ATTR_IDS_SET_10_INDEX_44 = 44;
    /**
     * attrIdsSet17[0] is 16842960.
     */
    public static final int ATTR_IDS_SET_17_INDEX_0 = 0;
    public static final int ALL_ATTR_IDS_INDEX_16 = 16;
    public static final int ALL_ATTR_IDS_INDEX_87 = 87;
    public static final int ATTR_IDS_SET_2_INDEX_30 = 30;
    public static final int ATTR_IDS_SET_2_INDEX_82 = 82;
    public static final int ATTR_IDS_SET_6_INDEX_0 = 0;
    public static final int ATTR_IDS_SET_8_INDEX_19 = 19;
    public static final int ATTR_IDS_SET_10_INDEX_45 = 45;
    public static final int ATTR_IDS_SET_17_INDEX_1 = 1;
    public static final int ALL_ATTR_IDS_INDEX_17 = 17;
    public static final int ALL_ATTR_IDS_INDEX_88 = 88;
    public static final int ATTR_IDS_SET_2_INDEX_31 = 31;
    public static final int ATTR_IDS_SET_2_INDEX_83 = 83;
    public static final int ATTR_IDS_SET_6_INDEX_1 = 1;
    public static final int ATTR_IDS_SET_10_INDEX_46 = 46;
    public static final int ALL_ATTR_IDS_INDEX_18 = 18;
    public static final int ALL_ATTR_IDS_INDEX_89 = 89;
    public static final int ATTR_IDS_SET_2_INDEX_32 = 32;
    public static final int ATTR_IDS_SET_2_INDEX_84 = 84;
    public static final int ATTR_IDS_SET_6_INDEX_2 = 2;
    /**
     * attrIdsSet9[0] is 2130969031.
     */
    public static final int ATTR_IDS_SET_9_INDEX_0 = 0;
    public static final int ATTR_IDS_SET_10_INDEX_47 = 47;
    /**
     * The only valid position in attrIdsSet18, which has one element, 2130968903.
     */
    public static final int ATTR_IDS_SET_18_INDEX_0 = 0;
    public static final int ALL_ATTR_IDS_INDEX_19 = 19;
    public static final int ALL_ATTR_IDS_INDEX_90 = 90;
    public static final int ATTR_IDS_SET_2_INDEX_33 = 33;
    public static final int ATTR_IDS_SET_2_INDEX_85 = 85;
    public static final int ATTR_IDS_SET_6_INDEX_3 = 3;
    public static final int ATTR_IDS_SET_9_INDEX_1 = 1;
    public static final int ATTR_IDS_SET_10_INDEX_48 = 48;
    public static final int ALL_ATTR_IDS_INDEX_20 = 20;
    public static final int ALL_ATTR_IDS_INDEX_91 = 91;
    public static final int ATTR_IDS_SET_2_INDEX_34 = 34;
    public static final int ATTR_IDS_SET_2_INDEX_86 = 86;
    public static final int ATTR_IDS_SET_6_INDEX_4 = 4;
    public static final int ATTR_IDS_SET_9_INDEX_2 = 2;
    public static final int ATTR_IDS_SET_10_INDEX_49 = 49;
    /**
     * attrIdsSet19[0] is 16843552.
     */
    public static final int ATTR_IDS_SET_19_INDEX_0 = 0;
    public static final int ALL_ATTR_IDS_INDEX_21 = 21;
    public static final int ALL_ATTR_IDS_INDEX_92 = 92;
    public static final int ATTR_IDS_SET_2_INDEX_35 = 35;
    public static final int ATTR_IDS_SET_2_INDEX_87 = 87;
    public static final int ATTR_IDS_SET_6_INDEX_5 = 5;
    public static final int ATTR_IDS_SET_9_INDEX_3 = 3;
    public static final int ATTR_IDS_SET_10_INDEX_50 = 50;
    public static final int ATTR_IDS_SET_19_INDEX_1 = 1;
    public static final int ALL_ATTR_IDS_INDEX_22 = 22;
    public static final int ALL_ATTR_IDS_INDEX_93 = 93;
    public static final int ATTR_IDS_SET_2_INDEX_36 = 36;
    public static final int ATTR_IDS_SET_2_INDEX_88 = 88;
    public static final int ATTR_IDS_SET_6_INDEX_6 = 6;
    public static final int ATTR_IDS_SET_9_INDEX_4 = 4;
    public static final int ATTR_IDS_SET_10_INDEX_51 = 51;
    public static final int ATTR_IDS_SET_19_INDEX_2 = 2;
    public static final int ALL_ATTR_IDS_INDEX_23 = 23;
    public static final int ALL_ATTR_IDS_INDEX_94 = 94;
    public static final int ATTR_IDS_SET_2_INDEX_37 = 37;
    public static final int ATTR_IDS_SET_2_INDEX_89 = 89;
    public static final int ATTR_IDS_SET_6_INDEX_7 = 7;
    public static final int ATTR_IDS_SET_9_INDEX_5 = 5;
    /**
     * attrIdsSet10[55] is 2130969194. The constants for attrIdsSet10 jump here from 51 to 55.
     */
    public static final int ATTR_IDS_SET_10_INDEX_55 = 55;
    public static final int ATTR_IDS_SET_19_INDEX_3 = 3;
    public static final int ALL_ATTR_IDS_INDEX_24 = 24;
    public static final int ALL_ATTR_IDS_INDEX_95 = 95;
    public static final int ATTR_IDS_SET_2_INDEX_38 = 38;
    public static final int ATTR_IDS_SET_2_INDEX_90 = 90;
    public static final int ATTR_IDS_SET_6_INDEX_8 = 8;
    public static final int ATTR_IDS_SET_9_INDEX_6 = 6;
    public static final int ATTR_IDS_SET_10_INDEX_56 = 56;
    public static final int ATTR_IDS_SET_19_INDEX_4 = 4;
    public static final int ALL_ATTR_IDS_INDEX_25 = 25;
    public static final int ALL_ATTR_IDS_INDEX_96 = 96;
    public static final int ATTR_IDS_SET_2_INDEX_39 = 39;
    public static final int ATTR_IDS_SET_6_INDEX_9 = 9;
    public static final int ATTR_IDS_SET_9_INDEX_7 = 7;
    public static final int ATTR_IDS_SET_10_INDEX_57 = 57;
    public static final int ATTR_IDS_SET_19_INDEX_5 = 5;
    public static final int ALL_ATTR_IDS_INDEX_26 = 26;
    public static final int ALL_ATTR_IDS_INDEX_97 = 97;
    public static final int ATTR_IDS_SET_2_INDEX_40 = 40;
    /**
     * attrIdsSet3[15] is 16843551. Constants 15 to 24 reach the run 16843551 to 16843560 in
     * attrIdsSet3.
     */
    public static final int ATTR_IDS_SET_3_INDEX_15 = 15;
    public static final int ATTR_IDS_SET_6_INDEX_10 = 10;
    public static final int ATTR_IDS_SET_9_INDEX_8 = 8;
    public static final int ATTR_IDS_SET_10_INDEX_58 = 58;
    public static final int ATTR_IDS_SET_19_INDEX_6 = 6;
    public static final int ALL_ATTR_IDS_INDEX_27 = 27;
    public static final int ALL_ATTR_IDS_INDEX_98 = 98;
    public static final int ATTR_IDS_SET_2_INDEX_41 = 41;
    public static final int ATTR_IDS_SET_3_INDEX_16 = 16;
    public static final int ATTR_IDS_SET_6_INDEX_11 = 11;
    public static final int ATTR_IDS_SET_9_INDEX_9 = 9;
    public static final int ATTR_IDS_SET_10_INDEX_59 = 59;
    public static final int ATTR_IDS_SET_19_INDEX_7 = 7;
    public static final int ALL_ATTR_IDS_INDEX_28 = 28;
    public static final int ALL_ATTR_IDS_INDEX_99 = 99;
    public static final int ATTR_IDS_SET_2_INDEX_42 = 42;
    public static final int ATTR_IDS_SET_3_INDEX_17 = 17;
    public static final int ATTR_IDS_SET_6_INDEX_12 = 12;
    public static final int ATTR_IDS_SET_10_INDEX_60 = 60;
    /**
     * attrIdsSet19[8] is 16843560. Constants 0 to 10 cover all eleven elements of attrIdsSet19.
     */
    public static final int ATTR_IDS_SET_19_INDEX_8 = 8;

    /** Attribute IDs in ascending order. */
    public static final int[] allAttrIds = new int[]{
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843039, 16843040, 16843071,
            16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
            16843556, 16843557, 16843558, 16843559, 16843560, 16843701,
            16843702, 16843770, 16843840,
            2130968631, 2130968673, 2130968674, 2130968675, 2130968760,
            2130968840, 2130968841, 2130968929, 2130968998, 2130968999,
            2130969000, 2130969001, 2130969002, 2130969003, 2130969004,
            2130969005, 2130969006, 2130969007, 2130969008, 2130969009,
            2130969010, 2130969012, 2130969013, 2130969014, 2130969015,
            2130969016, 2130969153, 2130969154, 2130969155, 2130969156,
            2130969157, 2130969158, 2130969159, 2130969160, 2130969161,
            2130969162, 2130969163, 2130969164, 2130969165, 2130969166,
            2130969167, 2130969168, 2130969169, 2130969170, 2130969171,
            2130969172, 2130969173, 2130969174, 2130969175, 2130969176,
            2130969177, 2130969178, 2130969179, 2130969180, 2130969181,
            2130969182, 2130969183, 2130969184, 2130969185, 2130969186,
            2130969187, 2130969188, 2130969189, 2130969190, 2130969191,
            2130969192, 2130969193, 2130969194, 2130969198, 2130969199,
            2130969203, 2130969204, 2130969205, 2130969206, 2130969207,
            2130969208, 2130969311, 2130969312, 2130969355, 2130969363,
            2130969619, 2130969621, 2130969637
    };

    // Further attribute ID sets, each in ascending order.

    public static final int[] attrIdsSet2 = new int[]{
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969,
            16842972, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843840,
            2130968673, 2130968674, 2130968675, 2130968760, 2130968837,
            2130968840, 2130968841, 2130968998, 2130968999, 2130969000,
            2130969001, 2130969002, 2130969003, 2130969004, 2130969005,
            2130969006, 2130969007, 2130969008, 2130969009, 2130969010,
            2130969012, 2130969013, 2130969014, 2130969015, 2130969016,
            2130969144,
            2130969153, 2130969154, 2130969155, 2130969156, 2130969157,
            2130969158, 2130969159, 2130969160, 2130969161, 2130969162,
            2130969163, 2130969164, 2130969165, 2130969166, 2130969167,
            2130969168, 2130969169, 2130969170, 2130969171, 2130969172,
            2130969173, 2130969174, 2130969175, 2130969176, 2130969177,
            2130969178, 2130969179, 2130969180, 2130969181, 2130969182,
            2130969183, 2130969184, 2130969185, 2130969186, 2130969187,
            2130969188, 2130969189, 2130969190, 2130969191, 2130969192,
            2130969193, 2130969194, 2130969198, 2130969199, 2130969203,
            2130969204, 2130969205, 2130969206, 2130969207, 2130969208,
            2130969215
    };

    /**
     * Holds 112 IDs. Compared with allAttrIds it adds 16843189, 16843190 and 2130968907, and it
     * ends at 2130969621, with no 2130969637. Each added ID shifts the positions after it, so
     * 16843551 is at 13 in allAttrIds but at 15 here.
     */
    public static final int[] attrIdsSet3 = new int[]{
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843039, 16843040, 16843071,
            16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
            16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843701, 16843702, 16843770, 16843840,
            2130968631, 2130968673, 2130968674, 2130968675, 2130968760,
            2130968840, 2130968841, 2130968907, 2130968929, 2130968998,
            2130968999, 2130969000, 2130969001, 2130969002, 2130969003,
            2130969004, 2130969005, 2130969006, 2130969007, 2130969008,
            2130969009, 2130969010, 2130969012, 2130969013, 2130969014,
            2130969015, 2130969016, 2130969153, 2130969154, 2130969155,
            2130969156, 2130969157, 2130969158, 2130969159, 2130969160,
            2130969161, 2130969162, 2130969163, 2130969164, 2130969165,
            2130969166, 2130969167, 2130969168, 2130969169, 2130969170,
            2130969171, 2130969172, 2130969173, 2130969174, 2130969175,
            2130969176, 2130969177, 2130969178, 2130969179, 2130969180,
            2130969181, 2130969182, 2130969183, 2130969184, 2130969185,
            2130969186, 2130969187, 2130969188, 2130969189, 2130969190,
            2130969191, 2130969192, 2130969193, 2130969194, 2130969198,
            2130969199, 2130969203, 2130969204, 2130969205, 2130969206,
            2130969207, 2130969208, 2130969311, 2130969312, 2130969355,
            2130969363, 2130969619, 2130969621
    };

    /**
     * Nine IDs, positions 0 to 8. Each position has an ATTR_IDS_SET_4 constant.
     */
    public static final int[] attrIdsSet4 = new int[]{
            2130968642, 2130968888, 2130968889, 2130968890, 2130968891,
            2130968892, 2130968893, 2130968895, 2130968896
    };

    /**
     * Eighteen IDs. The full run 16843551 to 16843560 fills positions 0 to 9, followed by 16843770
     * and 16843840 at 10 and 11. That makes ATTR_IDS_SET_5_INDEX_1 reach 16843552.
     */
    public static final int[] attrIdsSet5 = new int[]{
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843770, 16843840,
            2130968887, 2130969031, 2130969311, 2130969313, 2130969619,
            2130969621
    };

    /**
     * Twenty IDs. The run starts 16843551, 16843554, leaving out 16843552 and 16843553, so every
     * position after 0 differs from attrIdsSet5. The first sixteen entries match attrIdsSet8. Only
     * the tail differs: here it is 2130969641 to 2130969644, in attrIdsSet8 2130969640 to
     * 2130969643.
     */
    public static final int[] attrIdsSet6 = new int[]{
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840,
            2130968887, 2130969031, 2130969311, 2130969313, 2130969619,
            2130969621, 2130969641, 2130969642, 2130969643, 2130969644
    };

    /**
     * Twelve IDs, positions 0 to 11. Each has an ATTR_IDS_SET_7 constant.
     */
    public static final int[] attrIdsSet7 = new int[]{
            2130968887, 2130968929, 2130969031, 2130969136, 2130969313,
            2130969355, 2130969358, 2130969359, 2130969360, 2130969361,
            2130969450, 2130969619
    };

    /**
     * Twenty IDs. Positions 0 to 15 hold the same values as attrIdsSet6, so the constants for
     * those positions reach the same ID in either array. From 16 on the values are one lower than
     * in attrIdsSet6.
     */
    public static final int[] attrIdsSet8 = new int[]{
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840,
            2130968887, 2130969031, 2130969311, 2130969313, 2130969619,
            2130969621, 2130969640, 2130969641, 2130969642, 2130969643
    };

    /**
     * Ten IDs, positions 0 to 9. Each has an ATTR_IDS_SET_9 constant.
     */
    public static final int[] attrIdsSet9 = new int[]{
            2130969031, 2130969313, 2130969314, 2130969315, 2130969329,
            2130969331, 2130969332, 2130969623, 2130969624, 2130969625
    };

    /**
     * Holds 68 IDs, so positions run 0 to 67. The run from 2130969153 leaves out 2130969184, so
     * every value after it sits one place earlier than a gap-free run would give: 2130969185 is at
     * 45, not 46. The last four values, 2130969275 to 2130969288, appear in no other array here.
     * The highest constant is 63, which reaches 2130969208.
     */
    public static final int[] attrIdsSet10 = new int[]{
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843701, 16843702,
            2130968673, 2130968674, 2130968675, 2130968760, 2130968840, 2130968841,
            2130969153, 2130969154, 2130969155, 2130969156, 2130969157,
            2130969158, 2130969159, 2130969160, 2130969161, 2130969162,
            2130969163, 2130969164, 2130969165, 2130969166, 2130969167,
            2130969168, 2130969169, 2130969170, 2130969171, 2130969172,
            2130969173, 2130969174, 2130969175, 2130969176, 2130969177,
            2130969178, 2130969179, 2130969180, 2130969181, 2130969182,
            2130969183, 2130969185, 2130969186, 2130969187, 2130969188,
            2130969189, 2130969190, 2130969191, 2130969192, 2130969193,
            2130969194, 2130969198, 2130969199, 2130969203, 2130969204,
            2130969205, 2130969206, 2130969207, 2130969208,
            2130969275, 2130969280, 2130969284, 2130969288
    };

    /**
     * Six IDs, positions 0 to 5. Each has an ATTR_IDS_SET_11 constant.
     */
    public static final int[] attrIdsSet11 = new int[]{
            2130968631, 2130968929, 2130969310, 2130969312, 2130969355,
            2130969619
    };

    /**
     * Two IDs, reached by ATTR_IDS_SET_12_INDEX_0 and ATTR_IDS_SET_12_INDEX_1.
     */
    public static final int[] attrIdsSet12 = new int[]{
            2130969330, 2130969333
    };

    /**
     * Two IDs. 2130969145 at position 1 also appears in attrIdsSet20 at position 5.
     */
    public static final int[] attrIdsSet13 = new int[]{
            2130968901, 2130969145
    };

    /**
     * Two IDs, reached by ATTR_IDS_SET_14_INDEX_0 and ATTR_IDS_SET_14_INDEX_1.
     */
    public static final int[] attrIdsSet14 = new int[]{
            2130968794, 2130969529
    };

    /**
     * Twelve IDs, positions 0 to 11. Each has an ATTR_IDS_SET_15 constant. The last three values,
     * 2130969605 to 2130969607, are consecutive.
     */
    public static final int[] attrIdsSet15 = new int[]{
            2130968926, 2130968927, 2130968928, 2130969222, 2130969271,
            2130969279, 2130969316, 2130969324, 2130969334, 2130969605,
            2130969606, 2130969607
    };

    /**
     * Five IDs, mixing values below 16843841 with values above 2130968630 in one ascending order.
     * Each value also appears in allAttrIds, at positions 2, 13, 85, 103 and 109.
     */
    public static final int[] attrIdsSet16 = new int[]{
            16842972, 16843551, 2130969184, 2130969311, 2130969637
    };

    /**
     * Two IDs. 2130968842 at position 1 also starts attrIdsSet21.
     */
    public static final int[] attrIdsSet17 = new int[]{
            16842960, 2130968842
    };

    /**
     * A single ID, so position 0 is the only valid index and any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrIdsSet18 = new int[]{
            2130968903
    };

    /**
     * Eleven IDs: 16843552 to 16843560 at positions 0 to 8, then 16843770 and 16843840. The same
     * values fill positions 16 to 24, 27 and 28 of attrIdsSet3, offset by 16 for the first nine.
     */
    public static final int[] attrIdsSet19 = new int[]{
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840
    };

    /**
     * Eleven IDs, positions 0 to 10. Each has an ATTR_IDS_SET_20 constant. 2130969355 at position
     * 7 also appears in allAttrIds, attrIdsSet3, attrIdsSet7 and attrIdsSet11.
     */
    public static final int[] attrIdsSet20 = new int[]{
            16842960, 2130968652, 2130968838, 2130968839, 2130968942,
            2130969145, 2130969308, 2130969355, 2130969468, 2130969618,
            2130969620
    };

    /**
     * Five IDs, positions 0 to 4. Each has an ATTR_IDS_SET_21 constant. Positions 1 to 4 hold the
     * consecutive values 2130969391 to 2130969394.
     */
    public static final int[] attrIdsSet21 = new int[]{
            2130968842, 2130969391, 2130969392, 2130969393, 2130969394
    };
}
