/*
 * Holds only public static constants and no methods: 202 int values, attrIndex1 to attrIndex202,
 * ranging from 0 to 120 with many repeats, and 44 int arrays, attrSet1 to attrSet44. Array values
 * come from two bands, just under seventeen million and just over two billion, and each non-empty
 * array keeps its values strictly ascending, so its lower-band values always precede its
 * upper-band ones.
 */
package resources;

/**
 * Every field is static, so it is read through the class name with no instance needed; final on
 * the class stops any subclass from being declared.
 */
public final class StyleableResIds {
    /**
     * Each attrIndex field has a literal initializer, so it is a compile-time constant that the
     * compiler copies into every class reading it; such a class sees a changed value only after it
     * is recompiled.
     */
    public static final int attrIndex1 = 2;
    public static final int attrIndex2 = 6;
    public static final int attrIndex3 = 3;
    public static final int attrIndex4 = 12;
    /**
     * Read as an array position, 28 is the last slot of a 29-element array; among the arrays below
     * only attrSet1, attrSet15 and attrSet41 are that long.
     */
    public static final int attrIndex5 = 28;
    /**
     * Same value as attrIndex3; values repeat freely here, with 0 alone held by attrIndex14,
     * attrIndex18, attrIndex19 and many more, so a value does not in general lead back to one
     * field.
     */
    public static final int attrIndex6 = 3;
    public static final int attrIndex7 = 8;
    public static final int attrIndex8 = 4;
    public static final int attrIndex9 = 13;
    public static final int attrIndex10 = 4;
    public static final int attrIndex11 = 9;
    public static final int attrIndex12 = 5;
    public static final int attrIndex13 = 14;
    /**
     * Position 0 is in range for every array in this class except the empty attrSet4.
     */
    public static final int attrIndex14 = 0;
    public static final int attrIndex15 = 5;
    public static final int attrIndex16 = 15;
    public static final int attrIndex17 = 4;
    public static final int attrIndex18 = 0;
    public static final int attrIndex19 = 0;
    public static final int attrIndex20 = 16;
    /**
     * Position 1 is in range for every array except attrSet4 and the five single-element sets.
     */
    public static final int attrIndex21 = 1;
    public static final int attrIndex22 = 1;
    public static final int attrIndex23 = 0;
    public static final int attrIndex24 = 0;
    /**
     * Read as a position, 80 falls only inside attrSet15, the one array with more than 29 elements
     * (121); in any other array below it would throw ArrayIndexOutOfBoundsException.
     */
    public static final int attrIndex25 = 80;
    /**
     * Starts a run rising by one, 3 at attrIndex31, 4 at attrIndex36, 5 at attrIndex40 and on to
     * 22 at attrIndex98, interleaved with a second run from 110 to 120.
     */
    public static final int attrIndex26 = 2;
    public static final int attrIndex27 = 0;
    public static final int attrIndex28 = 1;
    public static final int attrIndex29 = 1;
    /**
     * The second run: 110 here, then one higher at each of attrIndex35, 39, 44, 49, 53, 56, 58, 61
     * and 65, reaching 120 at attrIndex69, the last valid position of the 121-element attrSet15.
     */
    public static final int attrIndex30 = 110;
    public static final int attrIndex31 = 3;
    public static final int attrIndex32 = 1;
    public static final int attrIndex33 = 2;
    public static final int attrIndex34 = 2;
    public static final int attrIndex35 = 111;
    public static final int attrIndex36 = 4;
    public static final int attrIndex37 = 2;
    public static final int attrIndex38 = 3;
    public static final int attrIndex39 = 112;
    public static final int attrIndex40 = 5;
    public static final int attrIndex41 = 3;
    public static final int attrIndex42 = 0;
    public static final int attrIndex43 = 4;
    public static final int attrIndex44 = 113;
    public static final int attrIndex45 = 6;
    public static final int attrIndex46 = 4;
    public static final int attrIndex47 = 1;
    public static final int attrIndex48 = 5;
    public static final int attrIndex49 = 114;
    public static final int attrIndex50 = 7;
    public static final int attrIndex51 = 2;
    public static final int attrIndex52 = 6;
    public static final int attrIndex53 = 115;
    public static final int attrIndex54 = 8;
    public static final int attrIndex55 = 7;
    public static final int attrIndex56 = 116;
    public static final int attrIndex57 = 9;
    public static final int attrIndex58 = 117;
    public static final int attrIndex59 = 10;
    public static final int attrIndex60 = 0;
    public static final int attrIndex61 = 118;
    public static final int attrIndex62 = 11;
    public static final int attrIndex63 = 0;
    public static final int attrIndex64 = 1;
    public static final int attrIndex65 = 119;
    public static final int attrIndex66 = 12;
    public static final int attrIndex67 = 1;
    public static final int attrIndex68 = 2;
    /**
     * Read as a position, any value of 121 or more would fall outside every array in this class.
     */
    public static final int attrIndex69 = 120;
    public static final int attrIndex70 = 13;
    public static final int attrIndex71 = 2;
    public static final int attrIndex72 = 3;
    public static final int attrIndex73 = 14;
    public static final int attrIndex74 = 3;
    public static final int attrIndex75 = 4;
    public static final int attrIndex76 = 0;
    public static final int attrIndex77 = 15;
    public static final int attrIndex78 = 4;
    public static final int attrIndex79 = 5;
    public static final int attrIndex80 = 16;
    public static final int attrIndex81 = 5;
    public static final int attrIndex82 = 17;
    public static final int attrIndex83 = 10;
    public static final int attrIndex84 = 0;
    public static final int attrIndex85 = 0;
    public static final int attrIndex86 = 18;
    public static final int attrIndex87 = 11;
    public static final int attrIndex88 = 1;
    public static final int attrIndex89 = 1;
    public static final int attrIndex90 = 19;
    public static final int attrIndex91 = 12;
    public static final int attrIndex92 = 2;
    public static final int attrIndex93 = 20;
    public static final int attrIndex94 = 0;
    public static final int attrIndex95 = 21;
    public static final int attrIndex96 = 0;
    public static final int attrIndex97 = 1;
    /**
     * Ends the run that began at attrIndex26; no later field exceeds 28, so every later value fits
     * attrSet1, attrSet15 and attrSet41.
     */
    public static final int attrIndex98 = 22;
    public static final int attrIndex99 = 2;
    public static final int attrIndex100 = 0;
    public static final int attrIndex101 = 2;
    public static final int attrIndex102 = 3;
    public static final int attrIndex103 = 1;
    public static final int attrIndex104 = 3;
    public static final int attrIndex105 = 1;
    public static final int attrIndex106 = 4;
    public static final int attrIndex107 = 2;
    public static final int attrIndex108 = 5;
    public static final int attrIndex109 = 5;
    public static final int attrIndex110 = 3;
    public static final int attrIndex111 = 1;
    public static final int attrIndex112 = 7;
    public static final int attrIndex113 = 6;
    public static final int attrIndex114 = 7;
    public static final int attrIndex115 = 2;
    public static final int attrIndex116 = 8;
    public static final int attrIndex117 = 7;
    public static final int attrIndex118 = 9;
    public static final int attrIndex119 = 3;
    public static final int attrIndex120 = 8;
    public static final int attrIndex121 = 10;
    public static final int attrIndex122 = 0;
    public static final int attrIndex123 = 0;
    /**
     * Starts a run that rises by one to 27 at attrIndex202, passing 10 at attrIndex129, 11 at
     * attrIndex133, 12 at attrIndex137 and 13 at attrIndex142.
     */
    public static final int attrIndex124 = 9;
    public static final int attrIndex125 = 12;
    public static final int attrIndex126 = 0;
    public static final int attrIndex127 = 1;
    public static final int attrIndex128 = 2;
    public static final int attrIndex129 = 10;
    public static final int attrIndex130 = 13;
    public static final int attrIndex131 = 1;
    public static final int attrIndex132 = 2;
    public static final int attrIndex133 = 11;
    public static final int attrIndex134 = 14;
    public static final int attrIndex135 = 2;
    public static final int attrIndex136 = 3;
    public static final int attrIndex137 = 12;
    public static final int attrIndex138 = 15;
    public static final int attrIndex139 = 3;
    public static final int attrIndex140 = 4;
    public static final int attrIndex141 = 0;
    public static final int attrIndex142 = 13;
    public static final int attrIndex143 = 17;
    public static final int attrIndex144 = 5;
    public static final int attrIndex145 = 1;
    public static final int attrIndex146 = 14;
    public static final int attrIndex147 = 20;
    public static final int attrIndex148 = 0;
    public static final int attrIndex149 = 6;
    public static final int attrIndex150 = 15;
    public static final int attrIndex151 = 22;
    public static final int attrIndex152 = 1;
    public static final int attrIndex153 = 7;
    public static final int attrIndex154 = 0;
    public static final int attrIndex155 = 16;
    public static final int attrIndex156 = 25;
    public static final int attrIndex157 = 2;
    public static final int attrIndex158 = 8;
    public static final int attrIndex159 = 1;
    public static final int attrIndex160 = 17;
    public static final int attrIndex161 = 26;
    public static final int attrIndex162 = 3;
    public static final int attrIndex163 = 2;
    public static final int attrIndex164 = 18;
    public static final int attrIndex165 = 27;
    public static final int attrIndex166 = 4;
    public static final int attrIndex167 = 0;
    public static final int attrIndex168 = 3;
    public static final int attrIndex169 = 19;
    /**
     * The highest value among the later fields; like attrIndex5, it fits only arrays of at least
     * 29 elements.
     */
    public static final int attrIndex170 = 28;
    public static final int attrIndex171 = 5;
    public static final int attrIndex172 = 3;
    public static final int attrIndex173 = 4;
    public static final int attrIndex174 = 20;
    public static final int attrIndex175 = 6;
    public static final int attrIndex176 = 5;
    public static final int attrIndex177 = 21;
    public static final int attrIndex178 = 0;
    public static final int attrIndex179 = 0;
    public static final int attrIndex180 = 6;
    public static final int attrIndex181 = 22;
    public static final int attrIndex182 = 1;
    public static final int attrIndex183 = 1;
    public static final int attrIndex184 = 7;
    public static final int attrIndex185 = 23;
    public static final int attrIndex186 = 0;
    public static final int attrIndex187 = 2;
    public static final int attrIndex188 = 8;
    public static final int attrIndex189 = 24;
    public static final int attrIndex190 = 3;
    public static final int attrIndex191 = 0;
    public static final int attrIndex192 = 9;
    public static final int attrIndex193 = 25;
    public static final int attrIndex194 = 4;
    public static final int attrIndex195 = 1;
    public static final int attrIndex196 = 10;
    public static final int attrIndex197 = 26;
    public static final int attrIndex198 = 0;
    public static final int attrIndex199 = 5;
    public static final int attrIndex200 = 2;
    public static final int attrIndex201 = 11;
    /**
     * Read as a position, 27 needs an array of 28 or more elements, which here means attrSet1,
     * attrSet15 or attrSet41.
     */
    public static final int attrIndex202 = 27;

    /**
     * Unlike the attrIndex fields, arrays are not compile-time constants: they are built when this
     * class initializes and every reader gets the same array object. The trailing comma after the
     * last value is legal Java and adds no element, so this set holds 29 values at positions 0 to
     * 28.
     */
    public static final int[] attrSet1 = {
        2130903089, 2130903090, 2130903091, 2130903185, 2130903186, 2130903187, 2130903188, 2130903189,
        2130903190, 2130903204, 2130903209, 2130903210, 2130903221, 2130903263, 2130903268, 2130903273,
        2130903274, 2130903276, 2130903286, 2130903296, 2130903331, 2130903385, 2130903402, 2130903406,
        2130903407, 2130903453, 2130903456, 2130903525, 2130903535,
    };

    /**
     * A single value gives length 1, so only position 0 is in range; the same value also opens
     * attrSet20 and attrSet27.
     */
    public static final int[] attrSet2 = {
        16842931,
    };

    public static final int[] attrSet3 = {
        16843071,
    };

    /**
     * The empty initializer yields a length-0 array: loops over it run zero times and reading any
     * position, 0 included, throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrSet4 = {
    };

    /**
     * Shares five of its six values with attrSet1, all but 2130903166; the two are separate
     * objects, so changing an element of one leaves the other as it is.
     */
    public static final int[] attrSet5 = {
        2130903089, 2130903090, 2130903166, 2130903263, 2130903456, 2130903535,
    };

    public static final int[] attrSet6 = {
        2130903226, 2130903287,
    };

    /**
     * Because the values ascend, Arrays.binarySearch on this array returns 3 for 2130903322; a
     * value inserted out of order would make its results undefined.
     */
    public static final int[] attrSet7 = {
        16842994, 2130903122, 2130903123, 2130903322, 2130903323, 2130903382, 2130903429, 2130903430,
    };

    /**
     * Holds exactly the same six values as attrSet37, yet the two are distinct objects: == between
     * them is false while Arrays.equals is true.
     */
    public static final int[] attrSet8 = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533,
    };

    /**
     * Its second value, 16843161, is also the sole value of attrSet38 and the first of attrSet10.
     */
    public static final int[] attrSet9 = {
        16842960, 16843161,
    };

    public static final int[] attrSet10 = {
        16843161, 16843849, 16843850, 16843851,
    };

    public static final int[] attrSet11 = {
        16843033, 2130903440, 2130903523, 2130903524,
    };

    public static final int[] attrSet12 = {
        16843074, 2130903520, 2130903521, 2130903522,
    };

    public static final int[] attrSet13 = {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667,
    };

    /**
     * Starts with the same value as attrSet13, then ten upper-band values, giving 11 elements.
     */
    public static final int[] attrSet14 = {
        16842804, 2130903084, 2130903085, 2130903086, 2130903087, 2130903088, 2130903246, 2130903249,
        2130903304, 2130903318, 2130903488,
    };

    /**
     * The largest set, 121 values at positions 0 to 120: two lower-band values lead and 119
     * upper-band values follow, and it is the only array in which positions 80 and 110 to 120
     * exist.
     */
    public static final int[] attrSet15 = {
        16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045,
        2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054,
        2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062,
        2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070,
        2130903073, 2130903074, 2130903075, 2130903076, 2130903077, 2130903083, 2130903102, 2130903116,
        2130903117, 2130903118, 2130903119, 2130903120, 2130903124, 2130903125, 2130903135, 2130903140,
        2130903172, 2130903173, 2130903174, 2130903175, 2130903176, 2130903177, 2130903178, 2130903179,
        2130903180, 2130903182, 2130903197, 2130903206, 2130903207, 2130903208, 2130903211, 2130903213,
        2130903216, 2130903217, 2130903218, 2130903219, 2130903220, 2130903273, 2130903285, 2130903320,
        2130903321, 2130903324, 2130903325, 2130903326, 2130903327, 2130903328, 2130903329, 2130903330,
        2130903393, 2130903394, 2130903395, 2130903401, 2130903403, 2130903410, 2130903411, 2130903412,
        2130903413, 2130903421, 2130903422, 2130903423, 2130903424, 2130903437, 2130903438, 2130903460,
        2130903499, 2130903500, 2130903501, 2130903502, 2130903504, 2130903505, 2130903506, 2130903507,
        2130903510, 2130903511, 2130903537, 2130903538, 2130903539, 2130903540, 2130903547, 2130903549,
        2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555, 2130903556, 2130903557,
        2130903558,
    };

    /**
     * One value; attrSet2, attrSet3, attrSet33 and attrSet38 are the other single-element sets.
     */
    public static final int[] attrSet16 = {
        2130903078,
    };

    /**
     * Its first value also opens attrSet25.
     */
    public static final int[] attrSet17 = {
        16843173, 16843551, 2130903079,
    };

    public static final int[] attrSet18 = {
        16843015, 2130903126, 2130903127,
    };

    public static final int[] attrSet19 = {
        2130903302, 2130903447,
    };

    public static final int[] attrSet20 = {
        16842931, 2130903307, 2130903308, 2130903309, 2130903312, 2130903313, 2130903314,
    };

    public static final int[] attrSet21 = {
        2130903081, 2130903082, 2130903094, 2130903171, 2130903214, 2130903260, 2130903436, 2130903516,
    };

    public static final int[] attrSet22 = {
        2130903250, 2130903251, 2130903252, 2130903253, 2130903254, 2130903255,
    };

    /**
     * Ten values: five lower-band ones followed by five upper-band ones.
     */
    public static final int[] attrSet23 = {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130903248, 2130903256, 2130903257, 2130903258,
        2130903545,
    };

    /**
     * Twelve values, all from the lower band, so none reaches two billion.
     */
    public static final int[] attrSet24 = {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
        16844049, 16844050, 16844051,
    };

    public static final int[] attrSet25 = {
        16843173, 16844052,
    };

    public static final int[] attrSet26 = {
        16842927, 16842948, 16843046, 16843047, 16843048, 2130903210, 2130903212, 2130903367, 2130903426,
    };

    public static final int[] attrSet27 = {
        16842931, 16842996, 16842997, 16843137,
    };

    public static final int[] attrSet28 = {
        16843436, 16843437,
    };

    public static final int[] attrSet29 = {
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232,
    };

    /**
     * Twenty-three values at positions 0 to 22: thirteen lower-band values, then ten upper-band
     * ones.
     */
    public static final int[] attrSet30 = {
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
        16843235, 16843236, 16843237, 16843375, 2130903053, 2130903071, 2130903072, 2130903080, 2130903184,
        2130903282, 2130903283, 2130903387, 2130903425, 2130903541,
    };

    public static final int[] attrSet31 = {
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903404, 2130903451,
    };

    public static final int[] attrSet32 = {
        16843126, 16843465, 2130903388,
    };

    public static final int[] attrSet33 = {
        2130903442,
    };

    public static final int[] attrSet34 = {
        2130903389, 2130903392,
    };

    public static final int[] attrSet35 = {
        16842970, 16843039, 16843296, 16843364, 2130903159, 2130903183, 2130903205, 2130903261,
        2130903284, 2130903305, 2130903408, 2130903409, 2130903419, 2130903420, 2130903452, 2130903457,
        2130903548,
    };

    public static final int[] attrSet36 = {
        16842930, 16843126, 16843131, 16843362, 2130903402,
    };

    /**
     * Its initializer is separate from attrSet8's, so editing one list leaves the other unchanged.
     */
    public static final int[] attrSet37 = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533,
    };

    public static final int[] attrSet38 = {
        16843161,
    };

    public static final int[] attrSet39 = {
        16843044, 16843045, 16843074, 2130903428, 2130903439, 2130903458, 2130903459, 2130903461,
        2130903517, 2130903518, 2130903519, 2130903542, 2130903543, 2130903544,
    };

    /**
     * Thirteen values at positions 0 to 12: eleven lower-band values, then two upper-band ones
     * that also appear in attrSet14.
     */
    public static final int[] attrSet40 = {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
        16843108, 16843692, 2130903249, 2130903488,
    };

    /**
     * Like attrSet1, it holds 29 values at positions 0 to 28, and the two share upper-band values
     * such as 2130903185 through 2130903190.
     */
    public static final int[] attrSet41 = {
        16842927, 16843072, 2130903121, 2130903167, 2130903168, 2130903185, 2130903186, 2130903187,
        2130903188, 2130903189, 2130903190, 2130903331, 2130903332, 2130903336, 2130903383, 2130903384,
        2130903402, 2130903453, 2130903454, 2130903455, 2130903525, 2130903527, 2130903528, 2130903529,
        2130903530, 2130903531, 2130903532, 2130903533, 2130903534,
    };

    public static final int[] attrSet42 = {
        16842752, 16842970, 2130903390, 2130903391, 2130903515,
    };

    public static final int[] attrSet43 = {
        16842964, 2130903092, 2130903093,
    };

    /**
     * Three lower-band values; the first also opens attrSet9 and the second opens attrSet7.
     */
    public static final int[] attrSet44 = {
        16842960, 16842994, 16842995,
    };

}
