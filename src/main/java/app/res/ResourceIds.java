/*
 * Holds static tables of integer attribute ids as numbered int arrays, plus int constants that
 * name positions inside some of those arrays. Each constant ATTRS_N_INDEX_k equals k, so
 * ATTRS_N[ATTRS_N_INDEX_k] reads the entry at position k of array N; for example,
 * ATTRS_20[ATTRS_20_INDEX_5] is 2130903137. The class runs no logic. Its arrays are built once
 * when the class initializes, and every reader shares them. Within each array the values rise in
 * numeric order, with the eight-digit ids before the ten-digit ones. Inserting or removing an id
 * shifts every later position, so the matching constants must shift with it. The class is
 * abstract, so it cannot be created with new, and callers use only its static members.
 */
package app.res;

/**
 * Attribute resource id arrays, each followed by the indices of its entries.
 */
public abstract class ResourceIds
{
  /**
   * Being final fixes only the array reference. Any code can still overwrite an element, and
   * because every reader shares this one instance, the change would be seen everywhere. This array
   * holds twenty-nine ten-digit ids, and no constants in this class name its positions.
   */
  public static final int[] ATTRS_1 =
  {
    2130903123, 2130903130, 2130903131, 2130903371, 2130903372, 2130903373, 2130903374, 2130903375,
    2130903376, 2130903417, 2130903448, 2130903449, 2130903483, 2130903641, 2130903649, 2130903655,
    2130903656, 2130903660, 2130903680, 2130903704, 2130903831, 2130903965, 2130904026, 2130904045,
    2130904046, 2130904180, 2130904184, 2130904325, 2130904339
  };

  /**
   * Single-entry array. Its only id, 16842931, is also the entry at position 0 of ATTRS_44,
   * ATTRS_69 and ATTRS_102, so those three arrays all open with this same value.
   */
  public static final int[] ATTRS_2 =
  {
    16842931
  };

  /**
   * Its single id, 16843071, is the same value that ATTRS_27 holds at position 0 and ATTRS_133
   * holds at position 3. ATTRS_39, ATTRS_40 and ATTRS_42 also list it among their eight-digit ids.
   */
  public static final int[] ATTRS_3 =
  {
    16843071
  };

  /**
   * Empty array of length 0. A loop over it runs zero times, and any index, even 0, throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int[] ATTRS_4 =
  {
  };

  /**
   * Six ids, five of which also occur in ATTRS_1. The exception is 2130903286, so the two arrays
   * overlap without either one being a prefix of the other.
   */
  public static final int[] ATTRS_5 =
  {
    2130903123, 2130903130, 2130903286, 2130903641, 2130904184, 2130904339
  };

  /**
   * Two ids in ascending order: position 0 holds 2130903516 and position 1 holds 2130903686. No
   * constants name these positions.
   */
  public static final int[] ATTRS_6 =
  {
    2130903516, 2130903686
  };

  /**
   * One eight-digit id, 16842994, followed by seven ten-digit ids. The same leading value also
   * appears in ATTRS_129 and ATTRS_143.
   */
  public static final int[] ATTRS_7 =
  {
    16842994, 2130903198, 2130903201, 2130903820, 2130903821, 2130903960, 2130904118, 2130904126
  };

  /**
   * Six eight-digit ids, equal element for element to ATTRS_124. The two are separate array
   * objects, so writing an element of one leaves the other unchanged.
   */
  public static final int[] ATTRS_8 =
  {
    16843036, 16843156, 16843157, 16843158, 16843532, 16843533
  };

  /**
   * Its second entry, 16843161, is also the entry at position 0 of ATTRS_10 and the sole entry of
   * ATTRS_125. Its first entry, 16842960, also opens ATTRS_123 and ATTRS_143.
   */
  public static final int[] ATTRS_9 =
  {
    16842960, 16843161
  };

  /**
   * Four eight-digit ids opening with 16843161. The last three, 16843849 to 16843851, are
   * consecutive.
   */
  public static final int[] ATTRS_10 =
  {
    16843161, 16843849, 16843850, 16843851
  };

  /**
   * Nine entries, with every position from 0 to 8 named below. The first three ids are
   * eight-digit, so ATTRS_11_INDEX_3 is the first constant that selects a ten-digit id,
   * 2130903483.
   */
  public static final int[] ATTRS_11 =
  {
    16842964, 16843919, 16844096, 2130903483, 2130903517, 2130903809, 2130903810, 2130903811,
    2130904170
  };

  /**
   * Each constant in this run equals the number at the end of its own name. It is a compile-time
   * constant, so javac copies the literal into every class that reads it. If the array is
   * reordered, those classes keep the old positions until they are recompiled.
   */
  public static final int ATTRS_11_INDEX_0 = 0;
  public static final int ATTRS_11_INDEX_1 = 1;
  public static final int ATTRS_11_INDEX_2 = 2;
  public static final int ATTRS_11_INDEX_3 = 3;
  public static final int ATTRS_11_INDEX_4 = 4;
  public static final int ATTRS_11_INDEX_5 = 5;
  public static final int ATTRS_11_INDEX_6 = 6;
  public static final int ATTRS_11_INDEX_7 = 7;
  /**
   * Last valid position. ATTRS_11 has nine entries, so ATTRS_11[ATTRS_11_INDEX_8] reads
   * 2130904170, and an index of 9 would throw ArrayIndexOutOfBoundsException.
   */
  public static final int ATTRS_11_INDEX_8 = 8;

  /**
   * Four ids made of two adjacent pairs, 2130904161 with 2130904162 and 2130904166 with
   * 2130904167. No constants name their positions.
   */
  public static final int[] ATTRS_12 =
  {
    2130904161, 2130904162, 2130904166, 2130904167
  };

  /**
   * Three consecutive ids, so each entry equals the first plus its position. For example,
   * ATTRS_13[ATTRS_13_INDEX_2] is 2130903805 + 2 = 2130903807.
   */
  public static final int[] ATTRS_13 =
  {
    2130903805, 2130903806, 2130903807
  };

  public static final int ATTRS_13_INDEX_0 = 0;
  public static final int ATTRS_13_INDEX_1 = 1;
  public static final int ATTRS_13_INDEX_2 = 2;

  /**
   * A second empty array, a separate object from ATTRS_4. Both have length 0 and reject every
   * index.
   */
  public static final int[] ATTRS_14 =
  {
  };

  /**
   * One eight-digit id followed by three ten-digit ids. The last two, 2130904322 and 2130904323,
   * are consecutive.
   */
  public static final int[] ATTRS_15 =
  {
    16843033, 2130904149, 2130904322, 2130904323
  };

  /**
   * Same shape as ATTRS_15: one eight-digit id, then three consecutive ten-digit ids from
   * 2130904316 to 2130904318. Its first value, 16843074, also appears in ATTRS_127.
   */
  public static final int[] ATTRS_16 =
  {
    16843074, 2130904316, 2130904317, 2130904318
  };

  /**
   * Seven eight-digit ids and no ten-digit ones. Its first value, 16842804, is also at position 0
   * of ATTRS_18, ATTRS_30, ATTRS_87, ATTRS_114, ATTRS_115, ATTRS_134 and ATTRS_136.
   */
  public static final int[] ATTRS_17 =
  {
    16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
  };

  /**
   * Twenty-two entries. It contains all four ten-digit ids of ATTRS_131, namely 2130903587,
   * 2130903596, 2130904234 and 2130904289, with 2130903733 and 2130903813 between them.
   */
  public static final int[] ATTRS_18 =
  {
    16842804, 2130903116, 2130903117, 2130903118, 2130903119, 2130903120, 2130903461, 2130903462,
    2130903463, 2130903464, 2130903466, 2130903467, 2130903468, 2130903469, 2130903487, 2130903551,
    2130903587, 2130903596, 2130903733, 2130903813, 2130904234, 2130904289
  };

  /**
   * 127 entries with no position constants. Positions 2 to 14 hold the consecutive ids 2130903043
   * to 2130903055, so there position k holds 2130903041 + k. The next id is 2130903057, because
   * 2130903056 is skipped here, which breaks that formula from position 15 on.
   */
  public static final int[] ATTRS_19 =
  {
    16842839, 16842926, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048,
    2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055, 2130903057,
    2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065,
    2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073,
    2130903074, 2130903075, 2130903081, 2130903088, 2130903089, 2130903090, 2130903091, 2130903114,
    2130903171, 2130903190, 2130903191, 2130903192, 2130903193, 2130903194, 2130903203, 2130903204,
    2130903232, 2130903243, 2130903299, 2130903300, 2130903301, 2130903303, 2130903304, 2130903305,
    2130903306, 2130903331, 2130903333, 2130903355, 2130903386, 2130903439, 2130903444, 2130903445,
    2130903451, 2130903456, 2130903474, 2130903475, 2130903479, 2130903480, 2130903482, 2130903655,
    2130903674, 2130903816, 2130903817, 2130903818, 2130903819, 2130903822, 2130903823, 2130903824,
    2130903825, 2130903826, 2130903827, 2130903828, 2130903829, 2130903830, 2130903996, 2130903997,
    2130903998, 2130904025, 2130904027, 2130904053, 2130904055, 2130904056, 2130904057, 2130904084,
    2130904089, 2130904091, 2130904092, 2130904137, 2130904138, 2130904196, 2130904257, 2130904259,
    2130904260, 2130904261, 2130904263, 2130904264, 2130904265, 2130904266, 2130904277, 2130904278,
    2130904342, 2130904343, 2130904345, 2130904346, 2130904385, 2130904400, 2130904401, 2130904402,
    2130904403, 2130904404, 2130904405, 2130904406, 2130904407, 2130904408, 2130904409
  };

  /**
   * Twenty-seven ten-digit entries, and every position from 0 to 26 has a constant below.
   * Positions 2 to 6 are consecutive, from 2130903134 to 2130903138, and position 7 jumps to
   * 2130903140.
   */
  public static final int[] ATTRS_20 =
  {
    2130903112, 2130903124, 2130903134, 2130903135, 2130903136, 2130903137, 2130903138, 2130903140,
    2130903141, 2130903142, 2130903143, 2130903144, 2130903145, 2130903146, 2130903147, 2130903148,
    2130903149, 2130903150, 2130903657, 2130903658, 2130903732, 2130903889, 2130903893, 2130903973,
    2130903975, 2130904383, 2130904384
  };

  /**
   * One constant per position of ATTRS_20. ATTRS_20_INDEX_26 is the highest usable value because
   * the array has 27 entries.
   */
  public static final int ATTRS_20_INDEX_0 = 0;
  public static final int ATTRS_20_INDEX_1 = 1;
  public static final int ATTRS_20_INDEX_2 = 2;
  public static final int ATTRS_20_INDEX_3 = 3;
  public static final int ATTRS_20_INDEX_4 = 4;
  public static final int ATTRS_20_INDEX_5 = 5;
  public static final int ATTRS_20_INDEX_6 = 6;
  public static final int ATTRS_20_INDEX_7 = 7;
  public static final int ATTRS_20_INDEX_8 = 8;
  public static final int ATTRS_20_INDEX_9 = 9;
  public static final int ATTRS_20_INDEX_10 = 10;
  public static final int ATTRS_20_INDEX_11 = 11;
  public static final int ATTRS_20_INDEX_12 = 12;
  public static final int ATTRS_20_INDEX_13 = 13;
  public static final int ATTRS_20_INDEX_14 = 14;
  public static final int ATTRS_20_INDEX_15 = 15;
  public static final int ATTRS_20_INDEX_16 = 16;
  public static final int ATTRS_20_INDEX_17 = 17;
  public static final int ATTRS_20_INDEX_18 = 18;
  public static final int ATTRS_20_INDEX_19 = 19;
  public static final int ATTRS_20_INDEX_20 = 20;
  public static final int ATTRS_20_INDEX_21 = 21;
  public static final int ATTRS_20_INDEX_22 = 22;
  public static final int ATTRS_20_INDEX_23 = 23;
  public static final int ATTRS_20_INDEX_24 = 24;
  public static final int ATTRS_20_INDEX_25 = 25;
  public static final int ATTRS_20_INDEX_26 = 26;

  /**
   * Nine entries: one eight-digit id, then eight ten-digit ids ending with 2130904354, 2130904357
   * and 2130904362.
   */
  public static final int[] ATTRS_21 =
  {
    16843065, 2130903646, 2130903681, 2130903904, 2130904110, 2130904112, 2130904354, 2130904357,
    2130904362
  };

  /**
   * Seventeen ten-digit ids. Positions 3 to 9 hold the consecutive run 2130903535 to 2130903541.
   */
  public static final int[] ATTRS_22 =
  {
    2130903086, 2130903132, 2130903483, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539,
    2130903540, 2130903541, 2130903650, 2130903898, 2130903964, 2130903988, 2130903990, 2130903991,
    2130904067
  };

  /**
   * Five entries, but constants exist only for positions 0 to 2. Positions 3 and 4 hold 2130904096
   * and 2130904104, a pair that recurs in many later arrays.
   */
  public static final int[] ATTRS_23 =
  {
    16843072, 2130903361, 2130903698, 2130904096, 2130904104
  };

  /**
   * ATTRS_23[ATTRS_23_INDEX_2] reads 2130903698, the last entry with a name here.
   */
  public static final int ATTRS_23_INDEX_0 = 0;
  public static final int ATTRS_23_INDEX_1 = 1;
  public static final int ATTRS_23_INDEX_2 = 2;

  /**
   * Twenty-four entries. Constants name positions 0 through 21 and 23. Position 21 holds
   * 2130904096 and position 22 holds 2130904104.
   */
  public static final int[] ATTRS_24 =
  {
    16843039, 16843040, 16843840, 2130903132, 2130903157, 2130903158, 2130903159, 2130903160,
    2130903161, 2130903163, 2130903164, 2130903165, 2130903166, 2130903634, 2130903836, 2130903837,
    2130903838, 2130903988, 2130903990, 2130903991, 2130903995, 2130904096, 2130904104, 2130904109
  };

  public static final int ATTRS_24_INDEX_0 = 0;
  public static final int ATTRS_24_INDEX_1 = 1;
  public static final int ATTRS_24_INDEX_2 = 2;
  public static final int ATTRS_24_INDEX_3 = 3;
  public static final int ATTRS_24_INDEX_4 = 4;
  public static final int ATTRS_24_INDEX_5 = 5;
  public static final int ATTRS_24_INDEX_6 = 6;
  public static final int ATTRS_24_INDEX_7 = 7;
  public static final int ATTRS_24_INDEX_8 = 8;
  public static final int ATTRS_24_INDEX_9 = 9;
  public static final int ATTRS_24_INDEX_10 = 10;
  public static final int ATTRS_24_INDEX_11 = 11;
  public static final int ATTRS_24_INDEX_12 = 12;
  public static final int ATTRS_24_INDEX_13 = 13;
  public static final int ATTRS_24_INDEX_14 = 14;
  public static final int ATTRS_24_INDEX_15 = 15;
  public static final int ATTRS_24_INDEX_16 = 16;
  public static final int ATTRS_24_INDEX_17 = 17;
  public static final int ATTRS_24_INDEX_18 = 18;
  public static final int ATTRS_24_INDEX_19 = 19;
  public static final int ATTRS_24_INDEX_20 = 20;
  public static final int ATTRS_24_INDEX_21 = 21;
  /**
   * Points at the final entry, 2130904109. Its value is one less than the array length of 24.
   */
  public static final int ATTRS_24_INDEX_23 = 23;

  /**
   * Single ten-digit id, 2130903095, with no position constant.
   */
  public static final int[] ATTRS_25 =
  {
    2130903095
  };

  /**
   * Two ten-digit ids, 2130904052 and 2130904107, with no position constants.
   */
  public static final int[] ATTRS_26 =
  {
    2130904052, 2130904107
  };

  /**
   * Thirteen entries, and only position 3 is named. ATTRS_27[ATTRS_27_INDEX_3] is 2130903208, the
   * second ten-digit id after 2130903207.
   */
  public static final int[] ATTRS_27 =
  {
    16843071, 16843072, 2130903207, 2130903208, 2130903209, 2130903211, 2130903212, 2130903213,
    2130903377, 2130903378, 2130903380, 2130903381, 2130903383
  };

  public static final int ATTRS_27_INDEX_3 = 3;

  /**
   * Eleven consecutive ids from 2130903215 to 2130903225, so position k holds 2130903215 + k. Only
   * position 0 has a constant.
   */
  public static final int[] ATTRS_28 =
  {
    2130903215, 2130903216, 2130903217, 2130903218, 2130903219, 2130903220, 2130903221, 2130903222,
    2130903223, 2130903224, 2130903225
  };

  public static final int ATTRS_28_INDEX_0 = 0;

  /**
   * One eight-digit id and three consecutive ten-digit ids, 2130903229 to 2130903231.
   */
  public static final int[] ATTRS_29 =
  {
    16843016, 2130903229, 2130903230, 2130903231
  };

  /**
   * Forty-two entries: seven eight-digit ids, then thirty-five ten-digit ids. Constants name every
   * position except 38, which holds 2130904104. Position 37 holds 2130904096.
   */
  public static final int[] ATTRS_30 =
  {
    16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903235, 2130903236,
    2130903240, 2130903241, 2130903244, 2130903245, 2130903246, 2130903248, 2130903249, 2130903250,
    2130903251, 2130903252, 2130903253, 2130903254, 2130903259, 2130903260, 2130903261, 2130903263,
    2130903279, 2130903280, 2130903281, 2130903282, 2130903283, 2130903284, 2130903285, 2130903501,
    2130903647, 2130903661, 2130903666, 2130904070, 2130904096, 2130904104, 2130904114, 2130904279,
    2130904294
  };

  /**
   * ATTRS_30_INDEX_7 is the first constant that reaches a ten-digit id, 2130903235, because
   * positions 0 to 6 hold the eight-digit ones.
   */
  public static final int ATTRS_30_INDEX_0 = 0;
  public static final int ATTRS_30_INDEX_1 = 1;
  public static final int ATTRS_30_INDEX_2 = 2;
  public static final int ATTRS_30_INDEX_3 = 3;
  public static final int ATTRS_30_INDEX_4 = 4;
  public static final int ATTRS_30_INDEX_5 = 5;
  public static final int ATTRS_30_INDEX_6 = 6;
  public static final int ATTRS_30_INDEX_7 = 7;
  public static final int ATTRS_30_INDEX_8 = 8;
  public static final int ATTRS_30_INDEX_9 = 9;
  public static final int ATTRS_30_INDEX_10 = 10;
  public static final int ATTRS_30_INDEX_11 = 11;
  public static final int ATTRS_30_INDEX_12 = 12;
  public static final int ATTRS_30_INDEX_13 = 13;
  public static final int ATTRS_30_INDEX_14 = 14;
  public static final int ATTRS_30_INDEX_15 = 15;
  public static final int ATTRS_30_INDEX_16 = 16;
  public static final int ATTRS_30_INDEX_17 = 17;
  public static final int ATTRS_30_INDEX_18 = 18;
  public static final int ATTRS_30_INDEX_19 = 19;
  public static final int ATTRS_30_INDEX_20 = 20;
  public static final int ATTRS_30_INDEX_21 = 21;
  public static final int ATTRS_30_INDEX_22 = 22;
  public static final int ATTRS_30_INDEX_23 = 23;
  public static final int ATTRS_30_INDEX_24 = 24;
  public static final int ATTRS_30_INDEX_25 = 25;
  public static final int ATTRS_30_INDEX_26 = 26;
  public static final int ATTRS_30_INDEX_27 = 27;
  public static final int ATTRS_30_INDEX_28 = 28;
  public static final int ATTRS_30_INDEX_29 = 29;
  public static final int ATTRS_30_INDEX_30 = 30;
  public static final int ATTRS_30_INDEX_31 = 31;
  public static final int ATTRS_30_INDEX_32 = 32;
  public static final int ATTRS_30_INDEX_33 = 33;
  public static final int ATTRS_30_INDEX_34 = 34;
  public static final int ATTRS_30_INDEX_35 = 35;
  public static final int ATTRS_30_INDEX_36 = 36;
  public static final int ATTRS_30_INDEX_37 = 37;
  /**
   * Numbering resumes after position 38. ATTRS_30[ATTRS_30_INDEX_39] is 2130904114, and
   * ATTRS_30_INDEX_41 reads the last entry, 2130904294.
   */
  public static final int ATTRS_30_INDEX_39 = 39;
  public static final int ATTRS_30_INDEX_40 = 40;
  public static final int ATTRS_30_INDEX_41 = 41;

  /**
   * Seven ids. Two of them, 2130904093 and 2130904129, also appear in ATTRS_76 at positions 2 and
   * 3.
   */
  public static final int[] ATTRS_31 =
  {
    2130903234, 2130903255, 2130903256, 2130903257, 2130904093, 2130904127, 2130904129
  };

  /**
   * Three ten-digit ids; the last two, 2130903684 and 2130903685, are consecutive.
   */
  public static final int[] ATTRS_32 =
  {
    2130903682, 2130903684, 2130903685
  };

  /**
   * Two entries, both named below: position 0 holds 2130903275 and position 1 holds 2130903278.
   */
  public static final int[] ATTRS_33 =
  {
    2130903275, 2130903278
  };

  public static final int ATTRS_33_INDEX_0 = 0;
  public static final int ATTRS_33_INDEX_1 = 1;

  /**
   * Position 1, 2130903867, equals the single entry of ATTRS_108. So ATTRS_34[ATTRS_34_INDEX_1]
   * and ATTRS_108[ATTRS_108_INDEX_0] read the same id through different constants.
   */
  public static final int[] ATTRS_34 =
  {
    2130903276, 2130903867, 2130904094
  };

  public static final int ATTRS_34_INDEX_0 = 0;
  public static final int ATTRS_34_INDEX_1 = 1;
  public static final int ATTRS_34_INDEX_2 = 2;

  /**
   * Twenty-four ten-digit ids with no constants. Positions 4 to 11 hold the consecutive run
   * 2130903519 to 2130903526.
   */
  public static final int[] ATTRS_35 =
  {
    2130903290, 2130903291, 2130903292, 2130903384, 2130903519, 2130903520, 2130903521, 2130903522,
    2130903523, 2130903524, 2130903525, 2130903526, 2130903534, 2130903598, 2130903892, 2130904078,
    2130904080, 2130904171, 2130904325, 2130904327, 2130904328, 2130904335, 2130904338, 2130904341
  };

  /**
   * Two consecutive ids, 2130903743 and 2130903744.
   */
  public static final int[] ATTRS_36 =
  {
    2130903743, 2130903744
  };

  /**
   * Three eight-digit ids followed by two ten-digit ids. The first value, 16843173, also appears
   * in ATTRS_59 and ATTRS_99.
   */
  public static final int[] ATTRS_37 =
  {
    16843173, 16843551, 16844359, 2130903096, 2130903728
  };

  /**
   * Shares 16843015, 2130903195 and 2130903205 with ATTRS_80. Those ids sit at positions 0, 1 and
   * 2 here but at 0, 1 and 5 there.
   */
  public static final int[] ATTRS_38 =
  {
    16843015, 2130903195, 2130903205, 2130903206
  };

  /**
   * Shares the ids 2130903745 through 2130903790 with ATTRS_40, ATTRS_42 and ATTRS_67. The run is
   * unbroken here and in ATTRS_40, while ATTRS_42 lacks 2130903763 and 2130903786 and ATTRS_67
   * lacks 2130903779, so equal offsets into the run select different ids.
   */
  public static final int[] ATTRS_39 =
  {
    16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
    16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
    16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903100, 2130903103,
    2130903152, 2130903153, 2130903154, 2130903227, 2130903366, 2130903367, 2130903460, 2130903567,
    2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575,
    2130903576, 2130903577, 2130903578, 2130903579, 2130903581, 2130903582, 2130903583, 2130903584,
    2130903585, 2130903637, 2130903745, 2130903746, 2130903747, 2130903748, 2130903749, 2130903750,
    2130903751, 2130903752, 2130903753, 2130903754, 2130903755, 2130903756, 2130903757, 2130903758,
    2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764, 2130903765, 2130903766,
    2130903767, 2130903768, 2130903769, 2130903770, 2130903771, 2130903772, 2130903773, 2130903774,
    2130903775, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780, 2130903781, 2130903782,
    2130903783, 2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790,
    2130903792, 2130903793, 2130903794, 2130903795, 2130903796, 2130903797, 2130903798, 2130903799,
    2130903800, 2130903803, 2130903808, 2130903954, 2130903955, 2130904004, 2130904012, 2130904018,
    2130904047, 2130904048, 2130904049, 2130904365, 2130904367, 2130904369, 2130904390
  };

  /**
   * Its eight-digit section differs from ATTRS_39. For example, it includes 16842965 to 16842969
   * and 16844091 to 16844092, so an id from the shared ten-digit run sits at a different position
   * here.
   */
  public static final int[] ATTRS_40 =
  {
    16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
    16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
    16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903152, 2130903153, 2130903154,
    2130903227, 2130903267, 2130903268, 2130903269, 2130903270, 2130903271, 2130903363, 2130903366,
    2130903367, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573,
    2130903574, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579, 2130903581, 2130903582,
    2130903583, 2130903584, 2130903585, 2130903637, 2130903737, 2130903745, 2130903746, 2130903747,
    2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754, 2130903755,
    2130903756, 2130903757, 2130903758, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763,
    2130903764, 2130903765, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903771,
    2130903772, 2130903773, 2130903774, 2130903775, 2130903776, 2130903777, 2130903778, 2130903779,
    2130903780, 2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786, 2130903787,
    2130903788, 2130903789, 2130903790, 2130903792, 2130903793, 2130903794, 2130903795, 2130903796,
    2130903797, 2130903798, 2130903799, 2130903800, 2130903803, 2130903804, 2130903808
  };

  /**
   * Two ten-digit ids, 2130903369 and 2130904017.
   */
  public static final int[] ATTRS_41 =
  {
    2130903369, 2130904017
  };

  /**
   * Has 16843189 and 16843190 at positions 13 and 14, which ATTRS_39 does not have. This pushes
   * every later shared id two positions further than in ATTRS_39.
   */
  public static final int[] ATTRS_42 =
  {
    16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
    16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
    16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
    2130903100, 2130903103, 2130903152, 2130903153, 2130903154, 2130903227, 2130903362, 2130903366,
    2130903367, 2130903437, 2130903460, 2130903567, 2130903568, 2130903569, 2130903570, 2130903571,
    2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579,
    2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903637, 2130903745, 2130903746,
    2130903747, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753, 2130903754,
    2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903760, 2130903761, 2130903762,
    2130903764, 2130903765, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903771,
    2130903772, 2130903773, 2130903774, 2130903775, 2130903776, 2130903777, 2130903778, 2130903779,
    2130903780, 2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903787, 2130903788,
    2130903789, 2130903790, 2130903792, 2130903793, 2130903794, 2130903795, 2130903796, 2130903797,
    2130903798, 2130903799, 2130903800, 2130903803, 2130903808, 2130903954, 2130903955, 2130904004,
    2130904012, 2130904018, 2130904049, 2130904367, 2130904369
  };

  public static final int[] ATTRS_43 =
  {
    2130903727, 2130904169
  };

  /**
   * Opens with 16842931, the sole value of ATTRS_2, followed by six ten-digit ids.
   */
  public static final int[] ATTRS_44 =
  {
    16842931, 2130903740, 2130903741, 2130903742, 2130903791, 2130903801, 2130903802
  };

  public static final int[] ATTRS_45 =
  {
    2130903111, 2130903411, 2130903412, 2130903413, 2130903414, 2130903415, 2130903416, 2130903418,
    2130903419, 2130903420, 2130903900
  };

  public static final int[] ATTRS_46 =
  {
    2130903109, 2130903110, 2130903151, 2130903298, 2130903465, 2130903603, 2130904136, 2130904300
  };

  /**
   * Single id 2130903483. The same value also appears in ATTRS_1, ATTRS_11, ATTRS_22, ATTRS_48,
   * ATTRS_50, ATTRS_75, ATTRS_100, ATTRS_102, ATTRS_114 and ATTRS_121.
   */
  public static final int[] ATTRS_47 =
  {
    2130903483
  };

  public static final int[] ATTRS_48 =
  {
    2130903289, 2130903483, 2130903527, 2130903528, 2130903647, 2130904114, 2130904119
  };

  /**
   * Two consecutive ids. ATTRS_51 holds only the first, so ATTRS_49_INDEX_0 and ATTRS_51_INDEX_0
   * both equal 0 and select the same value, 2130903155.
   */
  public static final int[] ATTRS_49 =
  {
    2130903155, 2130903156
  };

  public static final int ATTRS_49_INDEX_0 = 0;
  public static final int ATTRS_49_INDEX_1 = 1;

  /**
   * Seventeen entries, named at every position except 13 and 14, which hold 2130904096 and
   * 2130904104.
   */
  public static final int[] ATTRS_50 =
  {
    16842766, 2130903132, 2130903133, 2130903170, 2130903483, 2130903501, 2130903542, 2130903543,
    2130903647, 2130903659, 2130903891, 2130904043, 2130904070, 2130904096, 2130904104, 2130904114,
    2130904378
  };

  public static final int ATTRS_50_INDEX_0 = 0;
  public static final int ATTRS_50_INDEX_1 = 1;
  public static final int ATTRS_50_INDEX_2 = 2;
  public static final int ATTRS_50_INDEX_3 = 3;
  public static final int ATTRS_50_INDEX_4 = 4;
  public static final int ATTRS_50_INDEX_5 = 5;
  public static final int ATTRS_50_INDEX_6 = 6;
  public static final int ATTRS_50_INDEX_7 = 7;
  public static final int ATTRS_50_INDEX_8 = 8;
  public static final int ATTRS_50_INDEX_9 = 9;
  public static final int ATTRS_50_INDEX_10 = 10;
  public static final int ATTRS_50_INDEX_11 = 11;
  public static final int ATTRS_50_INDEX_12 = 12;
  /**
   * ATTRS_50[ATTRS_50_INDEX_15] reads 2130904114, the entry right after that unnamed pair.
   * ATTRS_50_INDEX_16 reads the last entry, 2130904378.
   */
  public static final int ATTRS_50_INDEX_15 = 15;
  public static final int ATTRS_50_INDEX_16 = 16;

  public static final int[] ATTRS_51 =
  {
    2130903155
  };

  public static final int ATTRS_51_INDEX_0 = 0;

  public static final int[] ATTRS_52 =
  {
    2130903715, 2130903814
  };

  public static final int[] ATTRS_53 =
  {
    2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594
  };

  /**
   * Five eight-digit ids and five ten-digit ids. 2130903596 here is also in ATTRS_18 and
   * ATTRS_131.
   */
  public static final int[] ATTRS_54 =
  {
    16844082, 16844083, 16844095, 16844143, 16844144, 2130903586, 2130903595, 2130903596, 2130903597,
    2130904374
  };

  /**
   * Three entries, all named: two eight-digit ids, then 2130903600 at position 2.
   */
  public static final int[] ATTRS_55 =
  {
    16843017, 16843264, 2130903600
  };

  public static final int ATTRS_55_INDEX_0 = 0;
  public static final int ATTRS_55_INDEX_1 = 1;
  public static final int ATTRS_55_INDEX_2 = 2;

  /**
   * Three eight-digit ids. ATTRS_57 has the same values without the middle one.
   */
  public static final int[] ATTRS_56 =
  {
    16842755, 16842960, 16842961
  };

  /**
   * Because 16842960 is absent here, 16842961 sits at position 1, whereas in ATTRS_56 it sits at
   * position 2.
   */
  public static final int[] ATTRS_57 =
  {
    16842755, 16842961
  };

  /**
   * Twelve eight-digit ids and no ten-digit ones. The last four, 16844048 to 16844051, are
   * consecutive.
   */
  public static final int[] ATTRS_58 =
  {
    16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
    16844049, 16844050, 16844051
  };

  /**
   * Two eight-digit ids, 16843173 and 16844052.
   */
  public static final int[] ATTRS_59 =
  {
    16843173, 16844052
  };

  /**
   * Fourteen ten-digit ids. Positions 5 to 8 hold the consecutive run 2130903675 to 2130903678.
   */
  public static final int[] ATTRS_60 =
  {
    2130903098, 2130903167, 2130903189, 2130903385, 2130903406, 2130903675, 2130903676, 2130903677,
    2130903678, 2130903986, 2130904072, 2130904073, 2130904075, 2130904392
  };

  /**
   * Eight ten-digit ids. The first three, 2130903836 to 2130903838, are also in ATTRS_24 at
   * positions 14 to 16.
   */
  public static final int[] ATTRS_61 =
  {
    2130903836, 2130903837, 2130903838, 2130903988, 2130903990, 2130903991, 2130903993, 2130903995
  };

  /**
   * Nineteen entries, ten of them eight-digit. Its first ten values run from 16843551 to 16843560
   * without a gap.
   */
  public static final int[] ATTRS_62 =
  {
    16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
    16843560, 16843770, 16843840, 2130903410, 2130903602, 2130903954, 2130903956, 2130904365, 2130904367,
    2130904369
  };

  /**
   * Twenty-one entries. ATTRS_65 has the same length and the same first sixteen entries, so only
   * the tail differs.
   */
  public static final int[] ATTRS_63 =
  {
    16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
    16843840, 2130903410, 2130903602, 2130903954, 2130903956, 2130904367, 2130904369, 2130904394,
    2130904395, 2130904396, 2130904397, 2130904398
  };

  /**
   * Twelve ten-digit ids. Positions 6 to 9 hold the consecutive run 2130904006 to 2130904009.
   */
  public static final int[] ATTRS_64 =
  {
    2130903410, 2130903460, 2130903602, 2130903725, 2130903956, 2130904004, 2130904006, 2130904007,
    2130904008, 2130904009, 2130904130, 2130904367
  };

  /**
   * Differs from ATTRS_63 only in the last five positions. There this array holds 2130904393 to
   * 2130904397, while ATTRS_63 holds 2130904394 to 2130904398, so index 16 selects 2130904393 here
   * but 2130904394 there.
   */
  public static final int[] ATTRS_65 =
  {
    16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
    16843840, 2130903410, 2130903602, 2130903954, 2130903956, 2130904367, 2130904369, 2130904393,
    2130904394, 2130904395, 2130904396, 2130904397
  };

  public static final int[] ATTRS_66 =
  {
    2130903602, 2130903956, 2130903957, 2130903958, 2130903976, 2130903978, 2130903979, 2130904371,
    2130904372, 2130904373, 2130904387, 2130904388, 2130904389
  };

  /**
   * Nine eight-digit ids, then a long ten-digit section that includes most of the 2130903745 to
   * 2130903790 run shared with ATTRS_39.
   */
  public static final int[] ATTRS_67 =
  {
    16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
    2130903152, 2130903153, 2130903154, 2130903227, 2130903366, 2130903367, 2130903637, 2130903745,
    2130903746, 2130903747, 2130903748, 2130903749, 2130903750, 2130903751, 2130903752, 2130903753,
    2130903754, 2130903755, 2130903756, 2130903757, 2130903758, 2130903759, 2130903760, 2130903761,
    2130903762, 2130903763, 2130903764, 2130903765, 2130903766, 2130903767, 2130903768, 2130903769,
    2130903770, 2130903771, 2130903772, 2130903773, 2130903774, 2130903775, 2130903776, 2130903777,
    2130903778, 2130903780, 2130903781, 2130903782, 2130903783, 2130903784, 2130903785, 2130903786,
    2130903787, 2130903788, 2130903789, 2130903790, 2130903792, 2130903793, 2130903794, 2130903795,
    2130903796, 2130903797, 2130903798, 2130903799, 2130903800, 2130903803, 2130903808, 2130903890,
    2130903895, 2130903903, 2130903907
  };

  /**
   * Opens with 16842927 and 16842948; the second of these is the sole entry of ATTRS_142.
   */
  public static final int[] ATTRS_68 =
  {
    16842927, 16842948, 16843046, 16843047, 16843048, 2130903449, 2130903454, 2130903896, 2130904113
  };

  public static final int[] ATTRS_69 =
  {
    16842931, 16842996, 16842997, 16843137
  };

  public static final int[] ATTRS_70 =
  {
    2130903679, 2130903683
  };

  public static final int[] ATTRS_71 =
  {
    16843436, 16843437
  };

  public static final int[] ATTRS_72 =
  {
    2130903125, 2130903126, 2130903127, 2130903128, 2130903132
  };

  public static final int[] ATTRS_73 =
  {
    2130903839, 2130903840, 2130903841, 2130903842, 2130903843, 2130903844
  };

  /**
   * Seven entries with a constant for each position. The last four, 2130904122 to 2130904125, are
   * consecutive.
   */
  public static final int[] ATTRS_74 =
  {
    16843296, 16843916, 2130903473, 2130904122, 2130904123, 2130904124, 2130904125
  };

  public static final int ATTRS_74_INDEX_0 = 0;
  public static final int ATTRS_74_INDEX_1 = 1;
  public static final int ATTRS_74_INDEX_2 = 2;
  public static final int ATTRS_74_INDEX_3 = 3;
  public static final int ATTRS_74_INDEX_4 = 4;
  public static final int ATTRS_74_INDEX_5 = 5;
  public static final int ATTRS_74_INDEX_6 = 6;

  /**
   * Twenty-two entries, named at every position except 17 and 18, which hold 2130904096 and
   * 2130904104.
   */
  public static final int[] ATTRS_75 =
  {
    16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903132, 2130903133, 2130903394,
    2130903483, 2130903660, 2130903662, 2130903663, 2130903664, 2130903667, 2130903668, 2130904070,
    2130904096, 2130904104, 2130904172, 2130904173, 2130904340
  };

  public static final int ATTRS_75_INDEX_0 = 0;
  public static final int ATTRS_75_INDEX_1 = 1;
  public static final int ATTRS_75_INDEX_2 = 2;
  public static final int ATTRS_75_INDEX_3 = 3;
  public static final int ATTRS_75_INDEX_4 = 4;
  public static final int ATTRS_75_INDEX_5 = 5;
  public static final int ATTRS_75_INDEX_6 = 6;
  public static final int ATTRS_75_INDEX_7 = 7;
  public static final int ATTRS_75_INDEX_8 = 8;
  public static final int ATTRS_75_INDEX_9 = 9;
  public static final int ATTRS_75_INDEX_10 = 10;
  public static final int ATTRS_75_INDEX_11 = 11;
  public static final int ATTRS_75_INDEX_12 = 12;
  public static final int ATTRS_75_INDEX_13 = 13;
  public static final int ATTRS_75_INDEX_14 = 14;
  public static final int ATTRS_75_INDEX_15 = 15;
  public static final int ATTRS_75_INDEX_16 = 16;
  /**
   * ATTRS_75[ATTRS_75_INDEX_19] reads 2130904172, the first entry after the unnamed pair.
   */
  public static final int ATTRS_75_INDEX_19 = 19;
  public static final int ATTRS_75_INDEX_20 = 20;
  public static final int ATTRS_75_INDEX_21 = 21;

  /**
   * Four entries, all named. The value 16842766 at position 0 is also position 0 of ATTRS_50 and
   * ATTRS_133.
   */
  public static final int[] ATTRS_76 =
  {
    16842766, 2130903233, 2130904093, 2130904129
  };

  public static final int ATTRS_76_INDEX_0 = 0;
  public static final int ATTRS_76_INDEX_1 = 1;
  public static final int ATTRS_76_INDEX_2 = 2;
  public static final int ATTRS_76_INDEX_3 = 3;

  /**
   * Eleven entries. Constants cover positions 1 to 5 and 7 to 10, so position 0 (16843277) and
   * position 6 (2130903971) have no name.
   */
  public static final int[] ATTRS_77 =
  {
    16843277, 2130903132, 2130903423, 2130903424, 2130903425, 2130903426, 2130903971, 2130904054,
    2130904410, 2130904411, 2130904412
  };

  public static final int ATTRS_77_INDEX_1 = 1;
  public static final int ATTRS_77_INDEX_2 = 2;
  public static final int ATTRS_77_INDEX_3 = 3;
  public static final int ATTRS_77_INDEX_4 = 4;
  public static final int ATTRS_77_INDEX_5 = 5;
  public static final int ATTRS_77_INDEX_7 = 7;
  public static final int ATTRS_77_INDEX_8 = 8;
  public static final int ATTRS_77_INDEX_9 = 9;
  public static final int ATTRS_77_INDEX_10 = 10;

  /**
   * Ten entries, all named. Positions 0 to 3 hold 16843191 to 16843194, which ATTRS_75 holds at
   * positions 1 to 4.
   */
  public static final int[] ATTRS_78 =
  {
    16843191, 16843192, 16843193, 16843194, 2130903696, 2130903708, 2130903709, 2130903716,
    2130903717, 2130903722
  };

  public static final int ATTRS_78_INDEX_0 = 0;
  public static final int ATTRS_78_INDEX_1 = 1;
  public static final int ATTRS_78_INDEX_2 = 2;
  public static final int ATTRS_78_INDEX_3 = 3;
  public static final int ATTRS_78_INDEX_4 = 4;
  public static final int ATTRS_78_INDEX_5 = 5;
  public static final int ATTRS_78_INDEX_6 = 6;
  public static final int ATTRS_78_INDEX_7 = 7;
  public static final int ATTRS_78_INDEX_8 = 8;
  public static final int ATTRS_78_INDEX_9 = 9;

  /**
   * Thirteen entries. Constants cover 0 to 7 and then 11 and 12, so positions 8, 9 and 10
   * (2130904096, 2130904104 and 2130904163) have no name.
   */
  public static final int[] ATTRS_79 =
  {
    16843237, 2130903210, 2130903235, 2130903237, 2130903238, 2130903239, 2130903240, 2130904070,
    2130904096, 2130904104, 2130904163, 2130904172, 2130904173
  };

  public static final int ATTRS_79_INDEX_0 = 0;
  public static final int ATTRS_79_INDEX_1 = 1;
  public static final int ATTRS_79_INDEX_2 = 2;
  public static final int ATTRS_79_INDEX_3 = 3;
  public static final int ATTRS_79_INDEX_4 = 4;
  public static final int ATTRS_79_INDEX_5 = 5;
  public static final int ATTRS_79_INDEX_6 = 6;
  public static final int ATTRS_79_INDEX_7 = 7;
  public static final int ATTRS_79_INDEX_11 = 11;
  public static final int ATTRS_79_INDEX_12 = 12;

  /**
   * Eleven entries, named at every position except 5, which holds 2130903205.
   */
  public static final int[] ATTRS_80 =
  {
    16843015, 2130903195, 2130903197, 2130903199, 2130903200, 2130903205, 2130903226, 2130903242,
    2130903505, 2130903512, 2130904380
  };

  public static final int ATTRS_80_INDEX_0 = 0;
  public static final int ATTRS_80_INDEX_1 = 1;
  public static final int ATTRS_80_INDEX_2 = 2;
  public static final int ATTRS_80_INDEX_3 = 3;
  public static final int ATTRS_80_INDEX_4 = 4;
  public static final int ATTRS_80_INDEX_6 = 6;
  public static final int ATTRS_80_INDEX_7 = 7;
  public static final int ATTRS_80_INDEX_8 = 8;
  public static final int ATTRS_80_INDEX_9 = 9;
  public static final int ATTRS_80_INDEX_10 = 10;

  public static final int[] ATTRS_81 =
  {
    2130904164, 2130904165
  };

  /**
   * Five ten-digit ids. 2130903452 and 2130903453 are consecutive and also appear in ATTRS_102.
   */
  public static final int[] ATTRS_82 =
  {
    2130903450, 2130903452, 2130903453, 2130903455, 2130903734
  };

  /**
   * Holds the ids that ATTRS_80 has at positions 5 and 10, but here at 0 and 1. So 2130904380 is
   * ATTRS_80_INDEX_10 in that table and ATTRS_83_INDEX_1 in this one.
   */
  public static final int[] ATTRS_83 =
  {
    2130903205, 2130904380
  };

  public static final int ATTRS_83_INDEX_0 = 0;
  public static final int ATTRS_83_INDEX_1 = 1;

  /**
   * Just the recurring pair 2130904096 and 2130904104, both named here.
   */
  public static final int[] ATTRS_84 =
  {
    2130904096, 2130904104
  };

  public static final int ATTRS_84_INDEX_0 = 0;
  public static final int ATTRS_84_INDEX_1 = 1;

  public static final int[] ATTRS_85 =
  {
    2130904303, 2130904304, 2130904305, 2130904306, 2130904358, 2130904359, 2130904360
  };

  /**
   * Shares positions 1 and 2 with ATTRS_87 and differs only at position 0.
   */
  public static final int[] ATTRS_86 =
  {
    16843958, 16844159, 2130903813
  };

  public static final int ATTRS_86_INDEX_0 = 0;
  public static final int ATTRS_86_INDEX_1 = 1;
  public static final int ATTRS_86_INDEX_2 = 2;

  /**
   * Its position 0 holds 16842804 instead of 16843958. Its index constants have the same values as
   * those of ATTRS_86.
   */
  public static final int[] ATTRS_87 =
  {
    16842804, 16844159, 2130903813
  };

  public static final int ATTRS_87_INDEX_0 = 0;
  public static final int ATTRS_87_INDEX_1 = 1;
  public static final int ATTRS_87_INDEX_2 = 2;

  public static final int[] ATTRS_88 =
  {
    2130903132, 2130903277, 2130903726
  };

  /**
   * Five ten-digit ids, each with a constant.
   */
  public static final int[] ATTRS_89 =
  {
    2130903832, 2130903834, 2130903964, 2130904181, 2130904326
  };

  public static final int ATTRS_89_INDEX_0 = 0;
  public static final int ATTRS_89_INDEX_1 = 1;
  public static final int ATTRS_89_INDEX_2 = 2;
  public static final int ATTRS_89_INDEX_3 = 3;
  public static final int ATTRS_89_INDEX_4 = 4;

  /**
   * Six eight-digit ids; the first, 16842766, is also position 0 of ATTRS_50, ATTRS_76 and
   * ATTRS_133.
   */
  public static final int[] ATTRS_90 =
  {
    16842766, 16842960, 16843156, 16843230, 16843231, 16843232
  };

  /**
   * Twenty-three entries, thirteen of them eight-digit. It contains 2130903056, the id that
   * ATTRS_19 skips.
   */
  public static final int[] ATTRS_91 =
  {
    16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
    16843235, 16843236, 16843237, 16843375, 2130903056, 2130903076, 2130903078, 2130903097, 2130903370,
    2130903667, 2130903668, 2130903974, 2130904111, 2130904348
  };

  /**
   * Seven eight-digit ids, with 16843052 to 16843057 consecutive, followed by two ten-digit ids.
   */
  public static final int[] ATTRS_92 =
  {
    16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130904042, 2130904174
  };

  public static final int[] ATTRS_93 =
  {
    2130903908, 2130903909, 2130903910, 2130903911, 2130903912, 2130903913
  };

  public static final int[] ATTRS_94 =
  {
    2130903100, 2130903103, 2130903460, 2130903953, 2130903955, 2130904004, 2130904047, 2130904048,
    2130904049, 2130904367
  };

  public static final int[] ATTRS_95 =
  {
    2130903977, 2130903980
  };

  public static final int[] ATTRS_96 =
  {
    2130903106, 2130903407, 2130903737, 2130903914, 2130903954, 2130904115
  };

  public static final int[] ATTRS_97 =
  {
    2130903427, 2130903738
  };

  public static final int[] ATTRS_98 =
  {
    2130904231, 2130904232, 2130904233
  };

  /**
   * Five entries, all named. Position 4 holds 2130904096 alone, without its usual partner
   * 2130904104.
   */
  public static final int[] ATTRS_99 =
  {
    16843093, 16843097, 16843173, 2130903835, 2130904096
  };

  public static final int ATTRS_99_INDEX_0 = 0;
  public static final int ATTRS_99_INDEX_1 = 1;
  public static final int ATTRS_99_INDEX_2 = 2;
  public static final int ATTRS_99_INDEX_3 = 3;
  public static final int ATTRS_99_INDEX_4 = 4;

  /**
   * Sixteen entries, each named by the constants below. ATTRS_100_INDEX_15 reads the last entry,
   * 2130903897.
   */
  public static final int[] ATTRS_100 =
  {
    2130903079, 2130903132, 2130903483, 2130903694, 2130903695, 2130903700, 2130903701, 2130903705,
    2130903706, 2130903707, 2130903719, 2130903720, 2130903721, 2130903722, 2130903731, 2130903897
  };

  public static final int ATTRS_100_INDEX_0 = 0;
  public static final int ATTRS_100_INDEX_1 = 1;
  public static final int ATTRS_100_INDEX_2 = 2;
  public static final int ATTRS_100_INDEX_3 = 3;
  public static final int ATTRS_100_INDEX_4 = 4;
  public static final int ATTRS_100_INDEX_5 = 5;
  public static final int ATTRS_100_INDEX_6 = 6;
  public static final int ATTRS_100_INDEX_7 = 7;
  public static final int ATTRS_100_INDEX_8 = 8;
  public static final int ATTRS_100_INDEX_9 = 9;
  public static final int ATTRS_100_INDEX_10 = 10;
  public static final int ATTRS_100_INDEX_11 = 11;
  public static final int ATTRS_100_INDEX_12 = 12;
  public static final int ATTRS_100_INDEX_13 = 13;
  public static final int ATTRS_100_INDEX_14 = 14;
  public static final int ATTRS_100_INDEX_15 = 15;

  public static final int[] ATTRS_101 =
  {
    2130903640, 2130903703, 2130903899, 2130903988, 2130903993, 2130903995, 2130904096, 2130904104
  };

  /**
   * Thirty-six entries. Constants skip positions 0, 29 and 30, which hold 16842931, 2130904096 and
   * 2130904104.
   */
  public static final int[] ATTRS_102 =
  {
    16842931, 16842964, 16842973, 16843039, 2130903173, 2130903452, 2130903453, 2130903471,
    2130903483, 2130903640, 2130903695, 2130903697, 2130903699, 2130903700, 2130903701, 2130903702,
    2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713, 2130903714,
    2130903718, 2130903720, 2130903722, 2130903723, 2130903897, 2130904096, 2130904104, 2130904175,
    2130904176, 2130904177, 2130904178, 2130904349
  };

  public static final int ATTRS_102_INDEX_1 = 1;
  public static final int ATTRS_102_INDEX_2 = 2;
  public static final int ATTRS_102_INDEX_3 = 3;
  public static final int ATTRS_102_INDEX_4 = 4;
  public static final int ATTRS_102_INDEX_5 = 5;
  public static final int ATTRS_102_INDEX_6 = 6;
  public static final int ATTRS_102_INDEX_7 = 7;
  public static final int ATTRS_102_INDEX_8 = 8;
  public static final int ATTRS_102_INDEX_9 = 9;
  public static final int ATTRS_102_INDEX_10 = 10;
  public static final int ATTRS_102_INDEX_11 = 11;
  public static final int ATTRS_102_INDEX_12 = 12;
  public static final int ATTRS_102_INDEX_13 = 13;
  public static final int ATTRS_102_INDEX_14 = 14;
  public static final int ATTRS_102_INDEX_15 = 15;
  public static final int ATTRS_102_INDEX_16 = 16;
  public static final int ATTRS_102_INDEX_17 = 17;
  public static final int ATTRS_102_INDEX_18 = 18;
  public static final int ATTRS_102_INDEX_19 = 19;
  public static final int ATTRS_102_INDEX_20 = 20;
  public static final int ATTRS_102_INDEX_21 = 21;
  public static final int ATTRS_102_INDEX_22 = 22;
  public static final int ATTRS_102_INDEX_23 = 23;
  public static final int ATTRS_102_INDEX_24 = 24;
  public static final int ATTRS_102_INDEX_25 = 25;
  public static final int ATTRS_102_INDEX_26 = 26;
  public static final int ATTRS_102_INDEX_27 = 27;
  public static final int ATTRS_102_INDEX_28 = 28;
  /**
   * ATTRS_102[ATTRS_102_INDEX_31] reads 2130904175. ATTRS_102_INDEX_35 reads the last entry,
   * 2130904349.
   */
  public static final int ATTRS_102_INDEX_31 = 31;
  public static final int ATTRS_102_INDEX_32 = 32;
  public static final int ATTRS_102_INDEX_33 = 33;
  public static final int ATTRS_102_INDEX_34 = 34;
  public static final int ATTRS_102_INDEX_35 = 35;

  public static final int[] ATTRS_103 =
  {
    2130903274, 2130904229
  };

  public static final int[] ATTRS_104 =
  {
    2130903113, 2130903457, 2130903458, 2130903459, 2130903812, 2130903886, 2130903894, 2130903959,
    2130903969, 2130903982, 2130904071, 2130904144, 2130904145, 2130904146, 2130904147, 2130904148,
    2130904350, 2130904351, 2130904352
  };

  /**
   * Two eight-digit ids and one ten-digit id. 16843126 also appears in ATTRS_122.
   */
  public static final int[] ATTRS_105 =
  {
    16843126, 16843465, 2130903985
  };

  public static final int[] ATTRS_106 =
  {
    2130904160
  };

  public static final int[] ATTRS_107 =
  {
    16842972, 16843551, 2130903779, 2130903954, 2130904390
  };

  public static final int[] ATTRS_108 =
  {
    2130903867
  };

  public static final int ATTRS_108_INDEX_0 = 0;

  public static final int[] ATTRS_109 =
  {
    2130903905, 2130904382
  };

  public static final int[] ATTRS_110 =
  {
    2130903987, 2130903994
  };

  /**
   * Twelve entries, and only position 0, 16842948, is named.
   */
  public static final int[] ATTRS_111 =
  {
    16842948, 16842987, 16842993, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548,
    2130903739, 2130904069, 2130904135, 2130904150
  };

  public static final int ATTRS_111_INDEX_0 = 0;

  /**
   * Single-entry arrays like this one have a constant of 0, which is their only valid index.
   */
  public static final int[] ATTRS_112 =
  {
    2130903688
  };

  public static final int ATTRS_112_INDEX_0 = 0;

  public static final int[] ATTRS_113 =
  {
    2130903162
  };

  public static final int ATTRS_113_INDEX_0 = 0;

  public static final int[] ATTRS_114 =
  {
    16842804, 16843087, 16843088, 2130903132, 2130903428, 2130903431, 2130903483, 2130903599,
    2130903648, 2130903964, 2130904172, 2130904173, 2130904324
  };

  public static final int[] ATTRS_115 =
  {
    16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903101, 2130903102,
    2130903115, 2130903122, 2130903132, 2130903279, 2130903360, 2130903430, 2130903635, 2130903640,
    2130903648, 2130903669, 2130903736, 2130904050, 2130904051, 2130904081, 2130904082, 2130904083,
    2130904179, 2130904188, 2130904379, 2130904391
  };

  /**
   * Ten ids from 2130903389 to 2130903399, skipping 2130903394. Positions 0 to 4 hold 2130903389 +
   * k and positions 5 to 9 hold 2130903390 + k, so ATTRS_116[ATTRS_116_INDEX_7] is 2130903397.
   */
  public static final int[] ATTRS_116 =
  {
    2130903389, 2130903390, 2130903391, 2130903392, 2130903393, 2130903395, 2130903396, 2130903397,
    2130903398, 2130903399
  };

  public static final int ATTRS_116_INDEX_0 = 0;
  public static final int ATTRS_116_INDEX_1 = 1;
  public static final int ATTRS_116_INDEX_2 = 2;
  public static final int ATTRS_116_INDEX_3 = 3;
  public static final int ATTRS_116_INDEX_4 = 4;
  public static final int ATTRS_116_INDEX_5 = 5;
  public static final int ATTRS_116_INDEX_6 = 6;
  public static final int ATTRS_116_INDEX_7 = 7;
  public static final int ATTRS_116_INDEX_8 = 8;
  public static final int ATTRS_116_INDEX_9 = 9;

  /**
   * Eleven ten-digit ids. The first seven run from 2130903377 to 2130903383 without a gap.
   */
  public static final int[] ATTRS_117 =
  {
    2130903377, 2130903378, 2130903379, 2130903380, 2130903381, 2130903382, 2130903383, 2130904096,
    2130904104, 2130904172, 2130904173
  };

  /**
   * Eight entries. Constants cover only positions 2 to 6, so positions 0, 1 and 7 are reached by
   * no name here.
   */
  public static final int[] ATTRS_118 =
  {
    16843039, 16843040, 16843840, 2130903132, 2130903157, 2130903388, 2130904096, 2130904104
  };

  public static final int ATTRS_118_INDEX_2 = 2;
  public static final int ATTRS_118_INDEX_3 = 3;
  public static final int ATTRS_118_INDEX_4 = 4;
  public static final int ATTRS_118_INDEX_5 = 5;
  public static final int ATTRS_118_INDEX_6 = 6;

  /**
   * Twenty-five entries: five eight-digit ids, then twenty ten-digit ids.
   */
  public static final int[] ATTRS_119 =
  {
    16842766, 16842788, 16843078, 16843486, 16843487, 2130903638, 2130903639, 2130903729, 2130903730,
    2130903906, 2130904301, 2130904302, 2130904307, 2130904308, 2130904309, 2130904313, 2130904314,
    2130904315, 2130904319, 2130904320, 2130904321, 2130904354, 2130904355, 2130904356, 2130904361
  };

  public static final int[] ATTRS_120 =
  {
    2130904132, 2130904133, 2130904134
  };

  /**
   * Ten entries, all named. Positions 8 and 9 hold 2130904096 and 2130904104, and here those
   * positions do have constants.
   */
  public static final int[] ATTRS_121 =
  {
    16843039, 2130903077, 2130903104, 2130903129, 2130903132, 2130903133, 2130903483, 2130903887,
    2130904096, 2130904104
  };

  public static final int ATTRS_121_INDEX_0 = 0;
  public static final int ATTRS_121_INDEX_1 = 1;
  public static final int ATTRS_121_INDEX_2 = 2;
  public static final int ATTRS_121_INDEX_3 = 3;
  public static final int ATTRS_121_INDEX_4 = 4;
  public static final int ATTRS_121_INDEX_5 = 5;
  public static final int ATTRS_121_INDEX_6 = 6;
  public static final int ATTRS_121_INDEX_7 = 7;
  public static final int ATTRS_121_INDEX_8 = 8;
  public static final int ATTRS_121_INDEX_9 = 9;

  public static final int[] ATTRS_122 =
  {
    16842930, 16843126, 16843131, 16843362, 2130904026
  };

  public static final int[] ATTRS_123 =
  {
    16842960, 2130903368
  };

  /**
   * Holds the same six values, in the same order, as ATTRS_8.
   */
  public static final int[] ATTRS_124 =
  {
    16843036, 16843156, 16843157, 16843158, 16843532, 16843533
  };

  /**
   * Single id 16843161, which is also in ATTRS_9 and at position 0 of ATTRS_10.
   */
  public static final int[] ATTRS_125 =
  {
    16843161
  };

  public static final int[] ATTRS_126 =
  {
    2130903432
  };

  public static final int[] ATTRS_127 =
  {
    16843044, 16843045, 16843074, 2130904117, 2130904143, 2130904192, 2130904193, 2130904197,
    2130904310, 2130904311, 2130904312, 2130904353, 2130904363, 2130904364
  };

  /**
   * Single id 2130904380, which is also the last entry of ATTRS_80 and of ATTRS_83.
   */
  public static final int[] ATTRS_128 =
  {
    2130904380
  };

  public static final int[] ATTRS_129 =
  {
    16842754, 16842994, 16843087
  };

  /**
   * Twenty-seven ids from 2130904200 to 2130904228, skipping 2130904222 and 2130904225. Position k
   * holds 2130904200 + k only for k up to 21.
   */
  public static final int[] ATTRS_130 =
  {
    2130904200, 2130904201, 2130904202, 2130904203, 2130904204, 2130904205, 2130904206, 2130904207,
    2130904208, 2130904209, 2130904210, 2130904211, 2130904212, 2130904213, 2130904214, 2130904215,
    2130904216, 2130904217, 2130904218, 2130904219, 2130904220, 2130904221, 2130904223, 2130904224,
    2130904226, 2130904227, 2130904228
  };

  /**
   * Sixteen entries. Constants cover 0 to 10, then 12 and 14, so positions 11, 13 and 15 have no
   * name.
   */
  public static final int[] ATTRS_131 =
  {
    16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
    16843108, 16843692, 16844165, 2130903587, 2130903596, 2130904234, 2130904289
  };

  public static final int ATTRS_131_INDEX_0 = 0;
  public static final int ATTRS_131_INDEX_1 = 1;
  public static final int ATTRS_131_INDEX_2 = 2;
  public static final int ATTRS_131_INDEX_3 = 3;
  public static final int ATTRS_131_INDEX_4 = 4;
  public static final int ATTRS_131_INDEX_5 = 5;
  public static final int ATTRS_131_INDEX_6 = 6;
  public static final int ATTRS_131_INDEX_7 = 7;
  public static final int ATTRS_131_INDEX_8 = 8;
  public static final int ATTRS_131_INDEX_9 = 9;
  public static final int ATTRS_131_INDEX_10 = 10;
  /**
   * ATTRS_131[ATTRS_131_INDEX_12] reads 2130903587. ATTRS_131_INDEX_14 on the next line reads
   * 2130904234.
   */
  public static final int ATTRS_131_INDEX_12 = 12;
  public static final int ATTRS_131_INDEX_14 = 14;

  public static final int[] ATTRS_132 =
  {
    2130904284
  };

  public static final int ATTRS_132_INDEX_0 = 0;

  /**
   * Seventy-four entries. Constants name every position except 62 and 63, which hold 2130904096
   * and 2130904104.
   */
  public static final int[] ATTRS_133 =
  {
    16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903178, 2130903179,
    2130903180, 2130903181, 2130903182, 2130903183, 2130903184, 2130903185, 2130903186, 2130903187,
    2130903188, 2130903400, 2130903401, 2130903402, 2130903403, 2130903404, 2130903405, 2130903408,
    2130903409, 2130903491, 2130903492, 2130903493, 2130903494, 2130903495, 2130903496, 2130903497,
    2130903498, 2130903506, 2130903507, 2130903508, 2130903509, 2130903510, 2130903511, 2130903513,
    2130903514, 2130903518, 2130903642, 2130903643, 2130903644, 2130903645, 2130903651, 2130903652,
    2130903653, 2130903654, 2130903999, 2130904000, 2130904001, 2130904002, 2130904003, 2130904014,
    2130904015, 2130904016, 2130904039, 2130904040, 2130904041, 2130904096, 2130904104, 2130904153,
    2130904154, 2130904155, 2130904156, 2130904157, 2130904158, 2130904159, 2130904185, 2130904186,
    2130904187
  };

  public static final int ATTRS_133_INDEX_0 = 0;
  public static final int ATTRS_133_INDEX_1 = 1;
  public static final int ATTRS_133_INDEX_2 = 2;
  public static final int ATTRS_133_INDEX_3 = 3;
  public static final int ATTRS_133_INDEX_4 = 4;
  public static final int ATTRS_133_INDEX_5 = 5;
  public static final int ATTRS_133_INDEX_6 = 6;
  public static final int ATTRS_133_INDEX_7 = 7;
  public static final int ATTRS_133_INDEX_8 = 8;
  public static final int ATTRS_133_INDEX_9 = 9;
  public static final int ATTRS_133_INDEX_10 = 10;
  public static final int ATTRS_133_INDEX_11 = 11;
  public static final int ATTRS_133_INDEX_12 = 12;
  public static final int ATTRS_133_INDEX_13 = 13;
  public static final int ATTRS_133_INDEX_14 = 14;
  public static final int ATTRS_133_INDEX_15 = 15;
  public static final int ATTRS_133_INDEX_16 = 16;
  public static final int ATTRS_133_INDEX_17 = 17;
  public static final int ATTRS_133_INDEX_18 = 18;
  public static final int ATTRS_133_INDEX_19 = 19;
  public static final int ATTRS_133_INDEX_20 = 20;
  public static final int ATTRS_133_INDEX_21 = 21;
  public static final int ATTRS_133_INDEX_22 = 22;
  public static final int ATTRS_133_INDEX_23 = 23;
  public static final int ATTRS_133_INDEX_24 = 24;
  public static final int ATTRS_133_INDEX_25 = 25;
  public static final int ATTRS_133_INDEX_26 = 26;
  public static final int ATTRS_133_INDEX_27 = 27;
  public static final int ATTRS_133_INDEX_28 = 28;
  public static final int ATTRS_133_INDEX_29 = 29;
  public static final int ATTRS_133_INDEX_30 = 30;
  public static final int ATTRS_133_INDEX_31 = 31;
  public static final int ATTRS_133_INDEX_32 = 32;
  public static final int ATTRS_133_INDEX_33 = 33;
  public static final int ATTRS_133_INDEX_34 = 34;
  public static final int ATTRS_133_INDEX_35 = 35;
  public static final int ATTRS_133_INDEX_36 = 36;
  public static final int ATTRS_133_INDEX_37 = 37;
  public static final int ATTRS_133_INDEX_38 = 38;
  public static final int ATTRS_133_INDEX_39 = 39;
  public static final int ATTRS_133_INDEX_40 = 40;
  public static final int ATTRS_133_INDEX_41 = 41;
  public static final int ATTRS_133_INDEX_42 = 42;
  public static final int ATTRS_133_INDEX_43 = 43;
  public static final int ATTRS_133_INDEX_44 = 44;
  public static final int ATTRS_133_INDEX_45 = 45;
  public static final int ATTRS_133_INDEX_46 = 46;
  public static final int ATTRS_133_INDEX_47 = 47;
  public static final int ATTRS_133_INDEX_48 = 48;
  public static final int ATTRS_133_INDEX_49 = 49;
  public static final int ATTRS_133_INDEX_50 = 50;
  public static final int ATTRS_133_INDEX_51 = 51;
  public static final int ATTRS_133_INDEX_52 = 52;
  public static final int ATTRS_133_INDEX_53 = 53;
  public static final int ATTRS_133_INDEX_54 = 54;
  public static final int ATTRS_133_INDEX_55 = 55;
  public static final int ATTRS_133_INDEX_56 = 56;
  public static final int ATTRS_133_INDEX_57 = 57;
  public static final int ATTRS_133_INDEX_58 = 58;
  public static final int ATTRS_133_INDEX_59 = 59;
  public static final int ATTRS_133_INDEX_60 = 60;
  public static final int ATTRS_133_INDEX_61 = 61;
  /**
   * Numbering resumes after the unnamed pair. ATTRS_133[ATTRS_133_INDEX_64] is 2130904153, and
   * ATTRS_133_INDEX_73 reads the last entry, 2130904187.
   */
  public static final int ATTRS_133_INDEX_64 = 64;
  public static final int ATTRS_133_INDEX_65 = 65;
  public static final int ATTRS_133_INDEX_66 = 66;
  public static final int ATTRS_133_INDEX_67 = 67;
  public static final int ATTRS_133_INDEX_68 = 68;
  public static final int ATTRS_133_INDEX_69 = 69;
  public static final int ATTRS_133_INDEX_70 = 70;
  public static final int ATTRS_133_INDEX_71 = 71;
  public static final int ATTRS_133_INDEX_72 = 72;
  public static final int ATTRS_133_INDEX_73 = 73;

  /**
   * Three entries, all named. 2130903499 and 2130903500 are consecutive.
   */
  public static final int[] ATTRS_134 =
  {
    16842804, 2130903499, 2130903500
  };

  public static final int ATTRS_134_INDEX_0 = 0;
  public static final int ATTRS_134_INDEX_1 = 1;
  public static final int ATTRS_134_INDEX_2 = 2;

  /**
   * Thirty entries. Positions 5 to 10 hold 2130903371 to 2130903376, the same run that ATTRS_1
   * holds at positions 3 to 8.
   */
  public static final int[] ATTRS_135 =
  {
    16842927, 16843072, 2130903196, 2130903287, 2130903288, 2130903371, 2130903372, 2130903373,
    2130903374, 2130903375, 2130903376, 2130903831, 2130903833, 2130903888, 2130903897, 2130903962,
    2130903963, 2130904026, 2130904180, 2130904182, 2130904183, 2130904325, 2130904329, 2130904330,
    2130904331, 2130904332, 2130904333, 2130904334, 2130904336, 2130904337
  };

  /**
   * Seven eight-digit ids and one ten-digit id, 2130903132, at the end.
   */
  public static final int[] ATTRS_136 =
  {
    16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903132
  };

  public static final int[] ATTRS_137 =
  {
    16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
    16843770, 16843840, 2130904365
  };

  /**
   * Eleven entries. The first, 16842960, is also in ATTRS_9, ATTRS_123 and ATTRS_143.
   */
  public static final int[] ATTRS_138 =
  {
    16842960, 2130903121, 2130903364, 2130903365, 2130903477, 2130903738, 2130903951, 2130904004,
    2130904151, 2130904366, 2130904368
  };

  /**
   * Its first id, 2130903368, is the second entry of ATTRS_123. The other four, 2130904063 to
   * 2130904066, are consecutive.
   */
  public static final int[] ATTRS_139 =
  {
    2130903368, 2130904063, 2130904064, 2130904065, 2130904066
  };

  public static final int[] ATTRS_140 =
  {
    16842752, 16842970, 2130903989, 2130903992, 2130904299
  };

  public static final int[] ATTRS_141 =
  {
    16842964, 2130903132, 2130903133
  };

  /**
   * Single id 16842948, which is also position 0 of ATTRS_39, ATTRS_40, ATTRS_42, ATTRS_67 and
   * ATTRS_111.
   */
  public static final int[] ATTRS_142 =
  {
    16842948
  };

  /**
   * Three eight-digit ids; the last two, 16842994 and 16842995, are consecutive.
   */
  public static final int[] ATTRS_143 =
  {
    16842960, 16842994, 16842995
  };
}
