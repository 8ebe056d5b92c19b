/*
 * Keeps groups of attribute ids as int arrays, together with int fields that name positions inside
 * those arrays, following the naming rule in the class comment. An index field is read against the
 * array whose name is its own prefix: styleable_16842930_5_4 = 4 picks element 4 of
 * styleable_16842930_5, which is 2130969462. Fields written without an initializer hold Java's
 * default of 0, the first position. Nothing here is final, so none of these values is a
 * compile-time constant, and each could be reassigned at runtime.
 */
package app.resids;

/**
 * Styleable attribute arrays. Each array is named after its first attribute id and its length;
 * each index field is named after its array followed by the position it holds in that array.
 */
public abstract class StyleableRes {

    /**
     * Worked example: styleable_2130968650_6 is {2130968650, 2130968657, 2130968792, ...}, so
     * index 2 picks 2130968792. Index fields for different arrays are interleaved, so group them
     * by prefix rather than by where they sit.
     */
    public static int styleable_2130968650_6_2 = 2;
    /**
     * Indexes the 127-element styleable_16842839_127, whose valid positions run 0 to 126. Here 1
     * picks 16842926 and 86 picks 2130969438.
     */
    public static int styleable_16842839_127_1 = 1;
    public static int styleable_16842754_23_4 = 4;
    public static int styleable_16842930_5_2 = 2;
    public static int styleable_16842927_30_21 = 21;
    public static int styleable_2130968650_6_3 = 3;
    public static int styleable_16842839_127_86 = 86;
    public static int styleable_16842754_23_5 = 5;
    public static int styleable_16842930_5_3 = 3;
    public static int styleable_16842927_30_22 = 22;
    public static int styleable_2130968650_6_4 = 4;
    /**
     * Indexes 116 through 126 pick that array's last eleven elements, from 2130969787 up to
     * 2130969806.
     */
    public static int styleable_16842839_127_116 = 116;
    public static int styleable_16842754_23_6 = 6;
    public static int styleable_16842930_5_4 = 4;
    public static int styleable_16842927_30_23 = 23;
    public static int styleable_2130968650_6_5 = 5;
    public static int styleable_16842839_127_117 = 117;
    public static int styleable_16842754_23_7 = 7;
    public static int styleable_16842927_30_24 = 24;
    public static int styleable_16842839_127_118 = 118;
    public static int styleable_16842754_23_8 = 8;
    /**
     * With no initializer, this holds 0, which picks 16843044, the id the array is named after.
     * The same reading applies to every _0 field below.
     */
    public static int styleable_16843044_14_0;
    public static int styleable_16842927_30_25 = 25;
    public static int styleable_16842839_127_119 = 119;
    public static int styleable_16842754_23_9 = 9;
    public static int styleable_16843044_14_1 = 1;
    public static int styleable_16842927_30_26 = 26;
    /**
     * Fields _0 through _7 cover all eight positions of styleable_16842994_8.
     */
    public static int styleable_16842994_8_0;
    public static int styleable_16842839_127_120 = 120;
    public static int styleable_16842754_23_10 = 10;
    public static int styleable_16843044_14_2 = 2;
    public static int styleable_16842927_30_27 = 27;
    public static int styleable_16842994_8_1 = 1;
    public static int styleable_16842839_127_121 = 121;
    public static int styleable_16842754_23_11 = 11;
    public static int styleable_16843044_14_3 = 3;
    public static int styleable_16842927_30_28 = 28;
    public static int styleable_16842994_8_2 = 2;
    public static int styleable_16842839_127_122 = 122;
    public static int styleable_16842754_23_12 = 12;
    public static int styleable_16843044_14_4 = 4;
    public static int styleable_16842927_30_29 = 29;
    public static int styleable_16842994_8_3 = 3;
    public static int styleable_16842839_127_123 = 123;
    public static int styleable_16842754_23_13 = 13;
    public static int styleable_16843044_14_5 = 5;
    public static int styleable_16842994_8_4 = 4;
    public static int styleable_16842839_127_124 = 124;
    public static int styleable_16842754_23_14 = 14;
    public static int styleable_16843044_14_6 = 6;
    /**
     * Only positions 0 and 4 of styleable_16842752_5 have fields; 4 picks 2130969701.
     */
    public static int styleable_16842752_5_0;
    public static int styleable_16842994_8_5 = 5;
    public static int styleable_16842839_127_125 = 125;
    public static int styleable_16842754_23_15 = 15;
    public static int styleable_16843044_14_7 = 7;
    public static int styleable_16842752_5_4 = 4;
    public static int styleable_16842994_8_6 = 6;
    public static int styleable_16842839_127_126 = 126;
    public static int styleable_16842754_23_16 = 16;
    public static int styleable_16843044_14_8 = 8;
    public static int styleable_16842994_8_7 = 7;
    public static int styleable_16842754_23_17 = 17;
    public static int styleable_16843044_14_9 = 9;
    public static int styleable_16842964_3_0;
    /**
     * Its array has a single element, so 0 is the only valid position.
     */
    public static int styleable_2130968625_1_0;
    public static int styleable_16842754_23_18 = 18;
    public static int styleable_16843044_14_10 = 10;
    public static int styleable_16842964_3_1 = 1;
    public static int styleable_16842754_23_19 = 19;
    public static int styleable_16843044_14_11 = 11;
    public static int styleable_16842964_3_2 = 2;
    /**
     * Fields exist for positions 1 to 3 of styleable_16843033_4; 1 picks 2130969567.
     */
    public static int styleable_16843033_4_1 = 1;
    public static int styleable_16843016_4_0;
    public static int styleable_16842754_23_20 = 20;
    public static int styleable_16843044_14_12 = 12;
    public static int styleable_16843033_4_2 = 2;
    public static int styleable_16843016_4_1 = 1;
    public static int styleable_16842754_23_21 = 21;
    public static int styleable_16843044_14_13 = 13;
    public static int styleable_16842960_3_0;
    public static int styleable_16843033_4_3 = 3;
    public static int styleable_16843016_4_2 = 2;
    public static int styleable_16842754_23_22 = 22;
    public static int styleable_16842960_3_1 = 1;
    public static int styleable_16843016_4_3 = 3;
    /**
     * Fields for styleable_16842901_16 cover positions 0 to 5 and 10 to 15; 10 picks 16843692 and
     * 15 picks 2130969699.
     */
    public static int styleable_16842901_16_0;
    public static int styleable_16842960_3_2 = 2;
    public static int styleable_16843074_4_0;
    /**
     * Fields for styleable_16842926_9 cover positions 1, 5, 7 and 8; 7 picks 2130969478 and 8
     * picks 2130969591.
     */
    public static int styleable_16842926_9_1 = 1;
    public static int styleable_16842901_16_1 = 1;
    public static int styleable_16843074_4_1 = 1;
    public static int styleable_16843015_4_0;
    public static int styleable_16842926_9_5 = 5;
    public static int styleable_16842901_16_2 = 2;
    public static int styleable_16843074_4_2 = 2;
    public static int styleable_16843015_4_1 = 1;
    public static int styleable_16842926_9_7 = 7;
    public static int styleable_16842901_16_3 = 3;
    public static int styleable_16843074_4_3 = 3;
    public static int styleable_16843015_4_2 = 2;
    public static int styleable_16842926_9_8 = 8;
    public static int styleable_16842901_16_4 = 4;
    public static int styleable_16843015_4_3 = 3;
    public static int styleable_16842901_16_5 = 5;
    public static int styleable_16842804_7_0;
    /**
     * Fields exist for positions 0 and 2 of styleable_16843126_3; 2 picks 2130969427.
     */
    public static int styleable_16843126_3_0;
    public static int styleable_16842901_16_10 = 10;
    public static int styleable_16842804_7_1 = 1;
    public static int styleable_16843126_3_2 = 2;
    public static int styleable_16842901_16_11 = 11;
    /**
     * Two arrays start with 2130968650 and are told apart only by length, so the length part of
     * the prefix matters. For example, styleable_2130968650_29_3 picks 2130968878, while
     * styleable_2130968650_6_3 picks 2130969112.
     */
    public static int styleable_2130968650_29_0;
    public static int styleable_16842804_7_2 = 2;
    /**
     * Same rule for the two arrays starting with 16842927: styleable_16842927_9_5 picks 2130968951
     * from the 9-element array, and styleable_16842927_30_2 picks 2130968720 from the 30-element
     * one.
     */
    public static int styleable_16842927_9_0;
    public static int styleable_16842901_16_12 = 12;
    public static int styleable_2130968650_29_1 = 1;
    public static int styleable_16842804_7_3 = 3;
    public static int styleable_16842927_9_1 = 1;
    public static int styleable_16842901_16_13 = 13;
    public static int styleable_2130968650_29_2 = 2;
    public static int styleable_16842804_7_4 = 4;
    public static int styleable_16842927_9_2 = 2;
    public static int styleable_2130969429_2_0;
    public static int styleable_16842901_16_14 = 14;
    public static int styleable_2130968650_29_3 = 3;
    public static int styleable_16842804_7_5 = 5;
    public static int styleable_16842927_9_3 = 3;
    public static int styleable_2130969429_2_1 = 1;
    public static int styleable_16842901_16_15 = 15;
    public static int styleable_2130968650_29_7 = 7;
    public static int styleable_16842804_7_6 = 6;
    public static int styleable_16842927_9_4 = 4;
    public static int styleable_2130968650_29_9 = 9;
    public static int styleable_16842927_9_5 = 5;
    /**
     * Three arrays start with 16842804, with lengths 7, 22 and 29, so position 1 means 16843117,
     * 2130968643 or 16842970 depending on which prefix is used.
     */
    public static int styleable_16842804_29_1 = 1;
    public static int styleable_16842927_30_0;
    public static int styleable_2130968650_29_10 = 10;
    public static int styleable_16842804_22_1 = 1;
    public static int styleable_16842927_9_6 = 6;
    public static int styleable_16842804_29_2 = 2;
    public static int styleable_16842927_30_2 = 2;
    public static int styleable_2130968650_29_12 = 12;
    public static int styleable_16842804_22_2 = 2;
    public static int styleable_16842927_9_7 = 7;
    public static int styleable_16842804_29_5 = 5;
    public static int styleable_16842927_30_3 = 3;
    public static int styleable_2130968650_29_13 = 13;
    public static int styleable_16842804_22_3 = 3;
    public static int styleable_16842927_9_8 = 8;
    public static int styleable_16842804_29_6 = 6;
    public static int styleable_16842927_30_4 = 4;
    public static int styleable_2130968650_29_14 = 14;
    public static int styleable_16842804_22_4 = 4;
    public static int styleable_16842804_29_12 = 12;
    public static int styleable_16842927_30_5 = 5;
    public static int styleable_2130968650_29_15 = 15;
    public static int styleable_16842804_22_5 = 5;
    public static int styleable_16842804_29_13 = 13;
    public static int styleable_16842927_30_6 = 6;
    public static int styleable_2130968650_29_17 = 17;
    public static int styleable_16842804_22_6 = 6;
    /**
     * Both positions of the two-element styleable_16843436_2 have fields: 0 picks 16843436 and 1
     * picks 16843437.
     */
    public static int styleable_16843436_2_0;
    public static int styleable_16842804_29_14 = 14;
    public static int styleable_16842927_30_7 = 7;
    public static int styleable_2130968650_29_20 = 20;
    public static int styleable_16842804_22_7 = 7;
    public static int styleable_16843436_2_1 = 1;
    public static int styleable_16842804_29_15 = 15;
    public static int styleable_16842927_30_8 = 8;
    public static int styleable_2130968650_29_22 = 22;
    public static int styleable_16842804_22_8 = 8;
    public static int styleable_16842804_29_18 = 18;
    public static int styleable_16842927_30_9 = 9;
    public static int styleable_2130968650_29_25 = 25;
    public static int styleable_16842804_22_9 = 9;
    public static int styleable_16842766_6_0;
    public static int styleable_16842804_29_19 = 19;
    public static int styleable_16842927_30_10 = 10;
    public static int styleable_2130968650_29_26 = 26;
    public static int styleable_16842804_22_10 = 10;
    public static int styleable_16842766_6_1 = 1;
    public static int styleable_16842804_29_20 = 20;
    public static int styleable_16842927_30_11 = 11;
    public static int styleable_2130968650_29_27 = 27;
    public static int styleable_16842804_22_11 = 11;
    public static int styleable_16842766_6_2 = 2;
    public static int styleable_16842804_29_21 = 21;
    public static int styleable_16842927_30_12 = 12;
    public static int styleable_2130968650_29_28 = 28;
    public static int styleable_16842804_22_12 = 12;
    public static int styleable_16842766_6_3 = 3;
    public static int styleable_16842804_29_22 = 22;
    public static int styleable_16842927_30_13 = 13;
    public static int styleable_16842804_22_13 = 13;
    public static int styleable_16842766_6_4 = 4;
    public static int styleable_16842804_29_23 = 23;
    public static int styleable_16842927_30_14 = 14;
    public static int styleable_16842931_1_0;
    public static int styleable_16842804_22_14 = 14;
    public static int styleable_16842766_6_5 = 5;
    public static int styleable_16842804_29_25 = 25;
    public static int styleable_16842927_30_15 = 15;
    public static int styleable_16842804_22_15 = 15;
    public static int styleable_16842804_29_26 = 26;
    public static int styleable_16842927_30_16 = 16;
    public static int styleable_16843071_1_0;
    public static int styleable_16842804_22_18 = 18;
    /**
     * Fields _0 through _22 cover every position of styleable_16842754_23.
     */
    public static int styleable_16842754_23_0;
    public static int styleable_16842804_29_28 = 28;
    public static int styleable_16842927_30_17 = 17;
    public static int styleable_16842804_22_19 = 19;
    public static int styleable_16842754_23_1 = 1;
    public static int styleable_16842927_30_18 = 18;
    public static int styleable_16842754_23_2 = 2;
    public static int styleable_16842930_5_0;
    public static int styleable_16842927_30_19 = 19;
    public static int styleable_2130968650_6_0;
    public static int styleable_16842839_127_0;
    public static int styleable_16842754_23_3 = 3;
    public static int styleable_16842930_5_1 = 1;
    public static int styleable_16842927_30_20 = 20;

    /**
     * The index fields name positions in these arrays, so inserting, removing or reordering an
     * element changes which id each matching field picks.
     */
    public static int[] styleable_2130968650_29 = {2130968650, 2130968657, 2130968658, 2130968878, 2130968879,
            2130968880, 2130968881, 2130968882, 2130968883, 2130968924, 2130968950, 2130968951, 2130968986,
            2130969112, 2130969120, 2130969126, 2130969127, 2130969131, 2130969143, 2130969167, 2130969286,
            2130969409, 2130969462, 2130969481, 2130969482, 2130969597, 2130969601, 2130969730, 2130969744};
    /**
     * Single-element array: only index 0 is valid.
     */
    public static int[] styleable_16842931_1 = {16842931};
    public static int[] styleable_16843071_1 = {16843071};
    /**
     * Zero-length array: any index into it throws ArrayIndexOutOfBoundsException. styleable_empty
     * below has the same contents.
     */
    public static int[] styleable_none = new int[0];
    public static int[] styleable_2130968650_6 = {2130968650, 2130968657, 2130968792, 2130969112, 2130969601,
            2130969744};
    public static int[] styleable_2130969017_2 = {2130969017, 2130969149};
    /**
     * Starts with a lower id followed by higher ones; the name comes only from the first element
     * and the count, not from any ordering of the contents.
     */
    public static int[] styleable_16842994_8 = {16842994, 2130968722, 2130968725, 2130969275, 2130969276,
            2130969405, 2130969541, 2130969549};
    public static int[] styleable_empty = new int[0];
    public static int[] styleable_16843033_4 = {16843033, 2130969567, 2130969727, 2130969728};
    public static int[] styleable_16843074_4 = {16843074, 2130969718, 2130969719, 2130969720};
    public static int[] styleable_16842804_7 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
            16843667};
    public static int[] styleable_16842804_22 = {16842804, 2130968643, 2130968644, 2130968645, 2130968646,
            2130968647, 2130968964, 2130968965, 2130968966, 2130968967, 2130968969, 2130968970, 2130968971,
            2130968972, 2130968990, 2130969054, 2130969090, 2130969099, 2130969196, 2130969268, 2130969650,
            2130969699};
    /**
     * The 127 elements include every value held by AttrRes's fields. For example, attr_2130969439
     * sits at position 87, right after the element that styleable_16842839_127_86 picks.
     */
    public static int[] styleable_16842839_127 = {16842839, 16842926, 2130968576, 2130968577, 2130968578,
            2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586,
            2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595,
            2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
            2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968614, 2130968618, 2130968619,
            2130968620, 2130968621, 2130968641, 2130968695, 2130968714, 2130968715, 2130968716, 2130968717,
            2130968718, 2130968726, 2130968727, 2130968745, 2130968756, 2130968805, 2130968806, 2130968807,
            2130968809, 2130968810, 2130968811, 2130968812, 2130968840, 2130968842, 2130968863, 2130968893,
            2130968941, 2130968946, 2130968947, 2130968953, 2130968958, 2130968977, 2130968978, 2130968982,
            2130968983, 2130968985, 2130969126, 2130969141, 2130969271, 2130969272, 2130969273, 2130969274,
            2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284,
            2130969285, 2130969438, 2130969439, 2130969440, 2130969461, 2130969463, 2130969486, 2130969488,
            2130969489, 2130969490, 2130969508, 2130969513, 2130969515, 2130969516, 2130969560, 2130969561,
            2130969613, 2130969673, 2130969675, 2130969676, 2130969677, 2130969679, 2130969680, 2130969681,
            2130969682, 2130969688, 2130969689, 2130969747, 2130969748, 2130969750, 2130969751, 2130969787,
            2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969802, 2130969803, 2130969804,
            2130969805, 2130969806};
    public static int[] styleable_2130968625_1 = {2130968625};
    public static int[] styleable_16843016_4 = {16843016, 2130968742, 2130968743, 2130968744};
    public static int[] styleable_16843015_4 = {16843015, 2130968719, 2130968728, 2130968729};
    public static int[] styleable_2130968637_8 = {2130968637, 2130968638, 2130968678, 2130968804, 2130968968,
            2130969106, 2130969559, 2130969702};
    public static int[] styleable_16842927_9 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968951,
            2130968956, 2130969351, 2130969536};
    public static int[] styleable_16842931_4 = {16842931, 16842996, 16842997, 16843137};
    public static int[] styleable_16843436_2 = {16843436, 16843437};
    public static int[] styleable_16842766_6 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] styleable_16842754_23 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
            16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609,
            2130968611, 2130968627, 2130968877, 2130969138, 2130969139, 2130969417, 2130969534, 2130969753};
    public static int[] styleable_16842926_9 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
            16843057, 2130969478, 2130969591};
    public static int[] styleable_16843126_3 = {16843126, 16843465, 2130969427};
    public static int[] styleable_2130969577_1 = {2130969577};
    public static int[] styleable_2130969429_2 = {2130969429, 2130969436};
    public static int[] styleable_16842804_29 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296,
            16843364, 2130968630, 2130968631, 2130968642, 2130968649, 2130968659, 2130968785, 2130968869,
            2130968933, 2130969108, 2130969111, 2130969119, 2130969140, 2130969198, 2130969483, 2130969484,
            2130969505, 2130969506, 2130969507, 2130969596, 2130969605, 2130969781, 2130969789};
    public static int[] styleable_16842930_5 = {16842930, 16843126, 16843131, 16843362, 2130969462};
    public static int[] styleable_16843044_14 = {16843044, 16843045, 16843074, 2130969540, 2130969566,
            2130969609, 2130969610, 2130969614, 2130969712, 2130969713, 2130969714, 2130969758, 2130969768,
            2130969769};
    public static int[] styleable_16842901_16 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
            16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969090, 2130969099, 2130969650,
            2130969699};
    /**
     * Fields for this array cover positions 0 and 2 through 29; 29 picks its last element,
     * 2130969742.
     */
    public static int[] styleable_16842927_30 = {16842927, 16843072, 2130968720, 2130968793, 2130968794,
            2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968883, 2130969286, 2130969288,
            2130969343, 2130969352, 2130969406, 2130969407, 2130969462, 2130969597, 2130969599, 2130969600,
            2130969730, 2130969734, 2130969735, 2130969736, 2130969737, 2130969738, 2130969739, 2130969741,
            2130969742};
    public static int[] styleable_16842752_5 = {16842752, 16842970, 2130969431, 2130969434, 2130969701};
    public static int[] styleable_16842964_3 = {16842964, 2130968659, 2130968660};
    public static int[] styleable_16842960_3 = {16842960, 16842994, 16842995};

}
