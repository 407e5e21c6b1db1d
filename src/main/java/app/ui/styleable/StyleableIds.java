/*
 * Holds fixed integer arrays of ids together with int constants that name positions inside them;
 * there are no methods and no state beyond these static finals. Each array lists distinct values
 * in ascending order, and each constant named fooAttrsIndexN equals N and pairs with fooAttrs, as
 * in fooAttrs[fooAttrsIndexN]. That pairing holds only while element order is kept: inserting or
 * removing a value shifts every later position, so every later index constant has to shift with
 * it. The same id can sit at different positions in different arrays, so an index means something
 * only for its own array.
 */
package app.ui.styleable;

/**
 * Java mirror of the aapt-generated R.styleable array/index constants.
 */
public final class StyleableIds {

    // ============================================================
    // Array resources
    // ============================================================

    public static final int[] themeAttrs = new int[]{
        16842964, 16843919, 16844096, 2130968889, 2130968909, 2130969118, 2130969119, 2130969393
    };

    /**
     * Two entries, so only positions 0 and 1 exist; final fixes only the array reference, so the
     * elements stay writable and are shared by every user of the class.
     */
    public static final int[] dialogAttrs = new int[]{
        2130969116, 2130969117
    };

    /**
     * Seven entries, all named by toolbarAttrsIndex0 to toolbarAttrsIndex6; for example
     * toolbarAttrs[toolbarAttrsIndex3] is 2130968991.
     */
    public static final int[] toolbarAttrs = new int[]{
        2130968640, 2130968650, 2130968652, 2130968991, 2130969174, 2130969241, 2130969557
    };

    /**
     * Thirteen entries at positions 0 to 12, but the button constants declared below stop at 11,
     * so the last value, 2130969340, has no named position.
     */
    public static final int[] buttonAttrs = new int[]{
        16843840, 2130968648, 2130968659, 2130968660, 2130968661, 2130968662, 2130968663, 2130968665,
        2130968666, 2130968667, 2130968971, 2130969337, 2130969340
    };

    /**
     * Thirteen entries, yet cardAttrsIndex3 is the only position constant for this array; it
     * selects 2130968709, after the two smaller ids at positions 0 and 1 and 2130968708 at 2.
     */
    public static final int[] cardAttrs = new int[]{
        16843071, 16843072, 2130968708, 2130968709, 2130968710, 2130968712, 2130968713, 2130968714,
        2130968807, 2130968808, 2130968810, 2130968811, 2130968813
    };

    /**
     * Forty-two entries: seven smaller ids at positions 0 to 6, then larger ones from 7 on;
     * keeping the ascending order means a new value lands in its sorted slot and every later
     * layoutAttrsIndex constant moves up by one.
     */
    public static final int[] layoutAttrs = new int[]{
        16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968720, 2130968721,
        2130968724, 2130968725, 2130968727, 2130968728, 2130968729, 2130968731, 2130968732, 2130968733,
        2130968734, 2130968735, 2130968736, 2130968737, 2130968742, 2130968743, 2130968744, 2130968746,
        2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968900,
        2130968982, 2130968994, 2130968998, 2130969309, 2130969337, 2130969340, 2130969346, 2130969469,
        2130969475
    };

    /**
     * Seven entries; 2130969334 and 2130969366 also appear in menuAttrs, at positions 4 and 6 here
     * but 1 and 2 there, which is why each array keeps its own index constants.
     */
    public static final int[] tabAttrs = new int[]{
        2130968719, 2130968738, 2130968739, 2130968740, 2130969334, 2130969365, 2130969366
    };

    public static final int[] chipAttrs = new int[]{
        2130968751, 2130968754
    };

    /**
     * 2130969166 at position 1 here is also the only entry of sheetAttrs, where it sits at
     * position 0.
     */
    public static final int[] spinnerAttrs = new int[]{
        2130968752, 2130969166, 2130969335
    };

    /**
     * Seventeen entries, every position from 0 to 16 named by a textAttrs constant.
     */
    public static final int[] textAttrs = new int[]{
        2130968766, 2130968767, 2130968814, 2130968911, 2130968912, 2130968913, 2130968914, 2130968915,
        2130968916, 2130968917, 2130969177, 2130969314, 2130969316, 2130969394, 2130969498, 2130969499,
        2130969509
    };

    public static final int[] switchAttrs = new int[]{
        2130969060, 2130969061
    };

    /**
     * 2130968657 at position 0 is also the single entry of radioAttrs.
     */
    public static final int[] checkAttrs = new int[]{
        2130968657, 2130968658
    };

    /**
     * Seventeen entries; constants are declared for every position except 13 and 14, which hold
     * 2130969337 and 2130969340.
     */
    public static final int[] imageAttrs = new int[]{
        16842766, 2130968648, 2130968649, 2130968669, 2130968889, 2130968900, 2130968925, 2130968926,
        2130968982, 2130968992, 2130969176, 2130969293, 2130969309, 2130969337, 2130969340, 2130969346,
        2130969553
    };

    /**
     * Single entry, so radioAttrsIndex0 is the only valid index; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] radioAttrs = new int[]{
        2130968657
    };

    public static final int[] seekBarAttrs = new int[]{
        2130969035, 2130969122
    };

    /**
     * Two smaller ids at positions 0 and 1, then one larger id at 2, keeping the ascending order
     * seen in every array here.
     */
    public static final int[] progressAttrs = new int[]{
        16843017, 16843264, 2130968968
    };

    public static final int[] rippleAttrs = new int[]{
        16843296
    };

    /**
     * Twenty-one entries; positions 17 and 18, holding 2130969337 and 2130969340, have no named
     * constant.
     */
    public static final int[] searchAttrs = new int[]{
        16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968648, 2130968649, 2130968823,
        2130968889, 2130968993, 2130968995, 2130968996, 2130968997, 2130968999, 2130969000, 2130969309,
        2130969337, 2130969340, 2130969395, 2130969396
    };

    public static final int[] menuAttrs = new int[]{
        2130968718, 2130969334, 2130969366
    };

    /**
     * Ten entries; constants exist for positions 1 to 4 and 6 to 9, not for 0 (16843277) or 5
     * (2130969240).
     */
    public static final int[] sliderAttrs = new int[]{
        16843277, 2130968848, 2130968849, 2130968850, 2130968851, 2130969240, 2130969299, 2130969578,
        2130969579, 2130969580
    };

    /**
     * The ids 16843191 to 16843194 at positions 0 to 3 are the same values searchAttrs holds at
     * positions 1 to 4, so each sits one place lower here.
     */
    public static final int[] pickerAttrs = new int[]{
        16843191, 16843192, 16843193, 16843194, 2130969019, 2130969028, 2130969029, 2130969036,
        2130969037, 2130969041
    };

    /**
     * Twelve entries; constants skip positions 7 to 9, which hold 2130969337, 2130969340 and
     * 2130969389.
     */
    public static final int[] drawerAttrs = new int[]{
        16843237, 2130968711, 2130968720, 2130968722, 2130968723, 2130968724, 2130969309, 2130969337,
        2130969340, 2130969389, 2130969395, 2130969396
    };

    /**
     * Same two values as bannerAttrs but a separate array object, so writing an element of one
     * leaves the other unchanged.
     */
    public static final int[] badgeAttrs = new int[]{
        2130968699, 2130969554
    };

    public static final int[] bannerAttrs = new int[]{
        2130968699, 2130969554
    };

    /**
     * 2130969337 sits at position 0 here, at 11 in buttonAttrs and at 53 in shapeAttrs, so the
     * index used must match the array passed with it.
     */
    public static final int[] gridAttrs = new int[]{
        2130969337, 2130969340
    };

    /**
     * Shares 16844159 and 2130969121 with expandAttrs at positions 1 and 2; the two arrays differ
     * only at position 0.
     */
    public static final int[] listAttrs = new int[]{
        16843958, 16844159, 2130969121
    };

    public static final int[] expandAttrs = new int[]{
        16842804, 16844159, 2130969121
    };

    /**
     * Single entry, like sheetAttrs and fabAttrs below, so only index 0 is valid.
     */
    public static final int[] stepperAttrs = new int[]{
        2130969236
    };

    public static final int[] sheetAttrs = new int[]{
        2130969166
    };

    public static final int[] fabAttrs = new int[]{
        2130968664
    };

    /**
     * Ten entries rising from 2130968818 to 2130968828 with 2130968823 absent, so from position 5
     * on the value is not 2130968818 plus the index: position 5 holds 2130968824.
     */
    public static final int[] fontAttrs = new int[]{
        2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968824, 2130968825, 2130968826,
        2130968827, 2130968828
    };

    /**
     * Eight entries, one smaller id at position 0 followed by seven larger ones.
     */
    public static final int[] windowAttrs = new int[]{
        16843039, 2130968611, 2130968624, 2130968645, 2130968648, 2130968649, 2130968889, 2130969172
    };

    /**
     * Twenty-six entries rising by one from 2130969411, except that 2130969434 is absent: position
     * 22 holds 2130969433 and position 23 holds 2130969435.
     */
    public static final int[] colorAttrs = new int[]{
        2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418,
        2130969419, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426,
        2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969435,
        2130969436, 2130969437
    };

    /**
     * Sixteen entries; named constants cover positions 0 to 10, 12 and 14 only.
     */
    public static final int[] motionAttrs = new int[]{
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
        16843108, 16843692, 16844165, 2130968957, 2130968966, 2130969443, 2130969473
    };

    public static final int[] tooltipAttrs = new int[]{
        2130969471
    };

    /**
     * Sixty-three entries, the largest array; positions 53 and 54 hold 2130969337 and 2130969340
     * and have no named constant.
     */
    public static final int[] shapeAttrs = new int[]{
        16842766, 16842906, 16843088, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679,
        2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968829, 2130968830,
        2130968831, 2130968832, 2130968833, 2130968834, 2130968892, 2130968893, 2130968894, 2130968895,
        2130968896, 2130968897, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906,
        2130968907, 2130968910, 2130968977, 2130968978, 2130968979, 2130968980, 2130968985, 2130968986,
        2130968987, 2130968988, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969281,
        2130969282, 2130969283, 2130969289, 2130969290, 2130969291, 2130969337, 2130969340, 2130969381,
        2130969382, 2130969383, 2130969384, 2130969385, 2130969403, 2130969404, 2130969405
    };

    /**
     * 16842804 at position 0 is also the first value of layoutAttrs and expandAttrs.
     */
    public static final int[] headerAttrs = new int[]{
        16842804, 2130968898, 2130968899
    };

    // ============================================================
    // Indices
    // ============================================================

    // themeAttrs
    public static final int themeAttrsIndex0 = 0, themeAttrsIndex1 = 1, themeAttrsIndex2 = 2, themeAttrsIndex3 = 3;
    /**
     * themeAttrs has eight entries, so these constants 0 to 7 cover every position;
     * themeAttrs[themeAttrsIndex7] is 2130969393.
     */
    public static final int themeAttrsIndex4 = 4, themeAttrsIndex5 = 5, themeAttrsIndex6 = 6, themeAttrsIndex7 = 7;

    // dialogAttrs
    public static final int dialogAttrsIndex0 = 0, dialogAttrsIndex1 = 1;

    // toolbarAttrs
    public static final int toolbarAttrsIndex0 = 0, toolbarAttrsIndex1 = 1, toolbarAttrsIndex2 = 2, toolbarAttrsIndex3 = 3;
    /**
     * Together with the line above, covers all seven toolbarAttrs positions.
     */
    public static final int toolbarAttrsIndex4 = 4, toolbarAttrsIndex5 = 5, toolbarAttrsIndex6 = 6;

    // buttonAttrs
    public static final int buttonAttrsIndex0 = 0, buttonAttrsIndex1 = 1, buttonAttrsIndex2 = 2, buttonAttrsIndex3 = 3;
    public static final int buttonAttrsIndex4 = 4, buttonAttrsIndex5 = 5, buttonAttrsIndex6 = 6, buttonAttrsIndex7 = 7;
    /**
     * The highest button constant is 11, which selects 2130969337; position 12 of buttonAttrs is
     * left without a name.
     */
    public static final int buttonAttrsIndex8 = 8, buttonAttrsIndex9 = 9, buttonAttrsIndex10 = 10, buttonAttrsIndex11 = 11;

    // cardAttrs
    public static final int cardAttrsIndex3 = 3;

    // layoutAttrs
    public static final int layoutAttrsIndex0 = 0, layoutAttrsIndex1 = 1, layoutAttrsIndex2 = 2, layoutAttrsIndex3 = 3;
    /**
     * Each layout constant equals its own position, so layoutAttrs[layoutAttrsIndex7] is
     * 2130968720, the first of the larger ids.
     */
    public static final int layoutAttrsIndex4 = 4, layoutAttrsIndex5 = 5, layoutAttrsIndex6 = 6, layoutAttrsIndex7 = 7;
    public static final int layoutAttrsIndex8 = 8, layoutAttrsIndex9 = 9, layoutAttrsIndex10 = 10, layoutAttrsIndex11 = 11;
    public static final int layoutAttrsIndex12 = 12, layoutAttrsIndex13 = 13, layoutAttrsIndex14 = 14, layoutAttrsIndex15 = 15;
    public static final int layoutAttrsIndex16 = 16, layoutAttrsIndex17 = 17, layoutAttrsIndex18 = 18, layoutAttrsIndex19 = 19;
    public static final int layoutAttrsIndex20 = 20, layoutAttrsIndex21 = 21, layoutAttrsIndex22 = 22, layoutAttrsIndex23 = 23;
    public static final int layoutAttrsIndex24 = 24, layoutAttrsIndex25 = 25, layoutAttrsIndex26 = 26, layoutAttrsIndex27 = 27;
    public static final int layoutAttrsIndex28 = 28, layoutAttrsIndex29 = 29, layoutAttrsIndex30 = 30, layoutAttrsIndex31 = 31;
    public static final int layoutAttrsIndex32 = 32, layoutAttrsIndex33 = 33, layoutAttrsIndex34 = 34, layoutAttrsIndex35 = 35;
    /**
     * No constant is declared for 38; the run goes from 37 to 39, and
     * layoutAttrs[layoutAttrsIndex39] is 2130969346.
     */
    public static final int layoutAttrsIndex36 = 36, layoutAttrsIndex37 = 37, layoutAttrsIndex39 = 39, layoutAttrsIndex40 = 40;
    /**
     * 41 is the last position of the 42-entry array, and layoutAttrs[layoutAttrsIndex41] is
     * 2130969475.
     */
    public static final int layoutAttrsIndex41 = 41;

    // tabAttrs
    public static final int tabAttrsIndex0 = 0, tabAttrsIndex1 = 1, tabAttrsIndex2 = 2, tabAttrsIndex3 = 3;
    /**
     * With the line above, names all seven tabAttrs positions.
     */
    public static final int tabAttrsIndex4 = 4, tabAttrsIndex5 = 5, tabAttrsIndex6 = 6;

    // chipAttrs
    public static final int chipAttrsIndex0 = 0, chipAttrsIndex1 = 1;

    // spinnerAttrs
    public static final int spinnerAttrsIndex0 = 0, spinnerAttrsIndex1 = 1, spinnerAttrsIndex2 = 2;

    // textAttrs
    public static final int textAttrsIndex0 = 0, textAttrsIndex1 = 1, textAttrsIndex2 = 2, textAttrsIndex3 = 3;
    public static final int textAttrsIndex4 = 4, textAttrsIndex5 = 5, textAttrsIndex6 = 6, textAttrsIndex7 = 7;
    public static final int textAttrsIndex8 = 8, textAttrsIndex9 = 9, textAttrsIndex10 = 10, textAttrsIndex11 = 11;
    public static final int textAttrsIndex12 = 12, textAttrsIndex13 = 13, textAttrsIndex14 = 14, textAttrsIndex15 = 15;
    /**
     * textAttrsIndex16 reaches the last of the seventeen entries, 2130969509.
     */
    public static final int textAttrsIndex16 = 16;

    // switchAttrs
    public static final int switchAttrsIndex0 = 0, switchAttrsIndex1 = 1;

    // checkAttrs
    public static final int checkAttrsIndex0 = 0, checkAttrsIndex1 = 1;

    // imageAttrs
    public static final int imageAttrsIndex0 = 0, imageAttrsIndex1 = 1, imageAttrsIndex2 = 2, imageAttrsIndex3 = 3;
    public static final int imageAttrsIndex4 = 4, imageAttrsIndex5 = 5, imageAttrsIndex6 = 6, imageAttrsIndex7 = 7;
    public static final int imageAttrsIndex8 = 8, imageAttrsIndex9 = 9, imageAttrsIndex10 = 10, imageAttrsIndex11 = 11;
    /**
     * 13 and 14 are not declared, so the imageAttrs constants jump from 12 to 15.
     */
    public static final int imageAttrsIndex12 = 12, imageAttrsIndex15 = 15, imageAttrsIndex16 = 16;

    // radioAttrs
    public static final int radioAttrsIndex0 = 0;

    // seekBarAttrs
    public static final int seekBarAttrsIndex0 = 0, seekBarAttrsIndex1 = 1;

    // progressAttrs
    public static final int progressAttrsIndex0 = 0, progressAttrsIndex1 = 1, progressAttrsIndex2 = 2;

    // rippleAttrs
    public static final int rippleAttrsIndex0 = 0;

    // searchAttrs
    public static final int searchAttrsIndex0 = 0, searchAttrsIndex1 = 1, searchAttrsIndex2 = 2, searchAttrsIndex3 = 3;
    public static final int searchAttrsIndex4 = 4, searchAttrsIndex5 = 5, searchAttrsIndex6 = 6, searchAttrsIndex7 = 7;
    public static final int searchAttrsIndex8 = 8, searchAttrsIndex9 = 9, searchAttrsIndex10 = 10, searchAttrsIndex11 = 11;
    public static final int searchAttrsIndex12 = 12, searchAttrsIndex13 = 13, searchAttrsIndex14 = 14, searchAttrsIndex15 = 15;
    /**
     * 16 is followed by 19; searchAttrs positions 17 and 18 have no names, and
     * searchAttrs[searchAttrsIndex20] is 2130969396.
     */
    public static final int searchAttrsIndex16 = 16, searchAttrsIndex19 = 19, searchAttrsIndex20 = 20;

    // menuAttrs
    public static final int menuAttrsIndex0 = 0, menuAttrsIndex1 = 1, menuAttrsIndex2 = 2;

    // sliderAttrs
    public static final int sliderAttrsIndex1 = 1, sliderAttrsIndex2 = 2, sliderAttrsIndex3 = 3, sliderAttrsIndex4 = 4;
    /**
     * The slider constants begin at 1 and skip 5; sliderAttrs[sliderAttrsIndex6] is 2130969299.
     */
    public static final int sliderAttrsIndex6 = 6, sliderAttrsIndex7 = 7, sliderAttrsIndex8 = 8, sliderAttrsIndex9 = 9;

    // pickerAttrs
    public static final int pickerAttrsIndex0 = 0, pickerAttrsIndex1 = 1, pickerAttrsIndex2 = 2, pickerAttrsIndex3 = 3;
    public static final int pickerAttrsIndex4 = 4, pickerAttrsIndex5 = 5, pickerAttrsIndex6 = 6, pickerAttrsIndex7 = 7;
    /**
     * Ends at 9, the last of the ten pickerAttrs positions.
     */
    public static final int pickerAttrsIndex8 = 8, pickerAttrsIndex9 = 9;

    // drawerAttrs
    public static final int drawerAttrsIndex0 = 0, drawerAttrsIndex1 = 1, drawerAttrsIndex2 = 2, drawerAttrsIndex3 = 3;
    /**
     * After 6 the drawer constants resume at 10, which selects 2130969395.
     */
    public static final int drawerAttrsIndex4 = 4, drawerAttrsIndex5 = 5, drawerAttrsIndex6 = 6, drawerAttrsIndex10 = 10;
    /**
     * drawerAttrsIndex11 is the last of the twelve positions and selects 2130969396.
     */
    public static final int drawerAttrsIndex11 = 11;

    // badgeAttrs
    public static final int badgeAttrsIndex0 = 0, badgeAttrsIndex1 = 1;

    // bannerAttrs
    public static final int bannerAttrsIndex0 = 0, bannerAttrsIndex1 = 1;

    // gridAttrs
    public static final int gridAttrsIndex0 = 0, gridAttrsIndex1 = 1;

    // listAttrs
    public static final int listAttrsIndex0 = 0, listAttrsIndex1 = 1, listAttrsIndex2 = 2;

    // expandAttrs
    public static final int expandAttrsIndex0 = 0, expandAttrsIndex1 = 1, expandAttrsIndex2 = 2;

    // stepperAttrs
    public static final int stepperAttrsIndex0 = 0;

    // sheetAttrs
    public static final int sheetAttrsIndex0 = 0;

    // fabAttrs
    public static final int fabAttrsIndex0 = 0;

    // fontAttrs
    public static final int fontAttrsIndex0 = 0, fontAttrsIndex1 = 1, fontAttrsIndex2 = 2, fontAttrsIndex3 = 3;
    public static final int fontAttrsIndex4 = 4, fontAttrsIndex5 = 5, fontAttrsIndex6 = 6, fontAttrsIndex7 = 7;
    /**
     * Ends at 9, so all ten fontAttrs positions are named.
     */
    public static final int fontAttrsIndex8 = 8, fontAttrsIndex9 = 9;

    // windowAttrs
    public static final int windowAttrsIndex0 = 0, windowAttrsIndex1 = 1, windowAttrsIndex2 = 2, windowAttrsIndex3 = 3;
    /**
     * Completes all eight windowAttrs positions; windowAttrs[windowAttrsIndex7] is 2130969172.
     */
    public static final int windowAttrsIndex4 = 4, windowAttrsIndex5 = 5, windowAttrsIndex6 = 6, windowAttrsIndex7 = 7;

    // colorAttrs
    public static final int colorAttrsIndex0 = 0, colorAttrsIndex1 = 1, colorAttrsIndex2 = 2, colorAttrsIndex3 = 3;
    public static final int colorAttrsIndex4 = 4, colorAttrsIndex5 = 5, colorAttrsIndex6 = 6, colorAttrsIndex7 = 7;
    public static final int colorAttrsIndex8 = 8, colorAttrsIndex9 = 9, colorAttrsIndex10 = 10, colorAttrsIndex11 = 11;
    public static final int colorAttrsIndex12 = 12, colorAttrsIndex13 = 13, colorAttrsIndex14 = 14, colorAttrsIndex15 = 15;
    public static final int colorAttrsIndex16 = 16, colorAttrsIndex17 = 17, colorAttrsIndex18 = 18, colorAttrsIndex19 = 19;
    public static final int colorAttrsIndex20 = 20, colorAttrsIndex21 = 21, colorAttrsIndex22 = 22, colorAttrsIndex23 = 23;
    /**
     * colorAttrsIndex25 is the last position and selects 2130969437.
     */
    public static final int colorAttrsIndex24 = 24, colorAttrsIndex25 = 25;

    // motionAttrs
    public static final int motionAttrsIndex0 = 0, motionAttrsIndex1 = 1, motionAttrsIndex2 = 2, motionAttrsIndex3 = 3;
    public static final int motionAttrsIndex4 = 4, motionAttrsIndex5 = 5, motionAttrsIndex6 = 6, motionAttrsIndex7 = 7;
    /**
     * 11 is skipped, and motionAttrs[motionAttrsIndex12] is 2130968957.
     */
    public static final int motionAttrsIndex8 = 8, motionAttrsIndex9 = 9, motionAttrsIndex10 = 10, motionAttrsIndex12 = 12;
    /**
     * 14 is the highest named motion position and selects 2130969443; positions 13 and 15 have no
     * constant.
     */
    public static final int motionAttrsIndex14 = 14;

    // tooltipAttrs
    public static final int tooltipAttrsIndex0 = 0;

    // shapeAttrs
    public static final int shapeAttrsIndex0 = 0, shapeAttrsIndex1 = 1, shapeAttrsIndex2 = 2, shapeAttrsIndex3 = 3;
    public static final int shapeAttrsIndex4 = 4, shapeAttrsIndex5 = 5, shapeAttrsIndex6 = 6, shapeAttrsIndex7 = 7;
    public static final int shapeAttrsIndex8 = 8, shapeAttrsIndex9 = 9, shapeAttrsIndex10 = 10, shapeAttrsIndex11 = 11;
    public static final int shapeAttrsIndex12 = 12, shapeAttrsIndex13 = 13, shapeAttrsIndex14 = 14, shapeAttrsIndex15 = 15;
    public static final int shapeAttrsIndex16 = 16, shapeAttrsIndex17 = 17, shapeAttrsIndex18 = 18, shapeAttrsIndex19 = 19;
    public static final int shapeAttrsIndex20 = 20, shapeAttrsIndex21 = 21, shapeAttrsIndex22 = 22, shapeAttrsIndex23 = 23;
    public static final int shapeAttrsIndex24 = 24, shapeAttrsIndex25 = 25, shapeAttrsIndex26 = 26, shapeAttrsIndex27 = 27;
    public static final int shapeAttrsIndex28 = 28, shapeAttrsIndex29 = 29, shapeAttrsIndex30 = 30, shapeAttrsIndex31 = 31;
    public static final int shapeAttrsIndex32 = 32, shapeAttrsIndex33 = 33, shapeAttrsIndex34 = 34, shapeAttrsIndex35 = 35;
    public static final int shapeAttrsIndex36 = 36, shapeAttrsIndex37 = 37, shapeAttrsIndex38 = 38, shapeAttrsIndex39 = 39;
    public static final int shapeAttrsIndex40 = 40, shapeAttrsIndex41 = 41, shapeAttrsIndex42 = 42, shapeAttrsIndex43 = 43;
    public static final int shapeAttrsIndex44 = 44, shapeAttrsIndex45 = 45, shapeAttrsIndex46 = 46, shapeAttrsIndex47 = 47;
    public static final int shapeAttrsIndex48 = 48, shapeAttrsIndex49 = 49, shapeAttrsIndex50 = 50, shapeAttrsIndex51 = 51;
    /**
     * The shape constants jump from 52 to 55, and shapeAttrs[shapeAttrsIndex55] is 2130969381.
     */
    public static final int shapeAttrsIndex52 = 52, shapeAttrsIndex55 = 55, shapeAttrsIndex56 = 56, shapeAttrsIndex57 = 57;
    public static final int shapeAttrsIndex58 = 58, shapeAttrsIndex59 = 59, shapeAttrsIndex60 = 60, shapeAttrsIndex61 = 61;
    /**
     * 62 is the last of the sixty-three positions and selects 2130969405.
     */
    public static final int shapeAttrsIndex62 = 62;

    // headerAttrs
    public static final int headerAttrsIndex0 = 0, headerAttrsIndex1 = 1, headerAttrsIndex2 = 2;
}
