/*
 * Supplies shared lookup data in two forms: int fields holding zero-based positions, and int
 * arrays holding attribute ids in a fixed order. The two forms only agree while array entries stay
 * where they are, because a position value names a slot by its offset. Inserting, removing or
 * reordering an entry therefore shifts the slot that every later position refers to. All members
 * are public static fields and there are no methods; their initialisers run once when the class is
 * first initialised. Since none is final, any code can reassign a field or overwrite an array
 * entry, and every reader then sees the change.
 */
package app.res2;

/**
 * Attribute index constants and attribute id arrays used when reading styled attributes.
 */
public abstract class ResourceIds {

  /**
   * Index fields begin here. Each is a plain int that is not final, so it is not a compile-time
   * constant. Code that reads it fetches the current value at run time instead of having the
   * number copied into the caller, and a reassignment anywhere takes effect for every later read.
   * Values are zero-based, so 6 names the seventh slot of whatever array it is paired with.
   */
  public static int id_A = 6;
  public static int id_A1 = 1;
  public static int id_A3 = 10;
  public static int id_A6 = 3;
  /**
   * The fields with suffix 7 from id_i7 through id_z7 hold 1 to 18, and id_A7 through id_Z7
   * continue the count from 19 to 44, one step per letter in alphabetical order. id_a7, id_b7,
   * id_c7 and id_d7 do not follow that run and carry their own smaller values.
   */
  public static int id_A7 = 19;
  /**
   * At 73 this is the highest value among these fields. Any Java array indexed directly with it
   * needs at least 74 entries or the access throws ArrayIndexOutOfBoundsException. Among the
   * arrays below, styleable_g7 has exactly 74 entries, and styleable_K1, styleable_J1,
   * styleable_M1 and styleable_s are longer.
   */
  public static int id_A8 = 73;
  public static int id_B = 7;
  /**
   * Declared without an initializer, so Java sets it to 0 when the class is initialised. Like the
   * other uninitialised fields here, such as id_B5, id_C1, id_Y and id_u, it therefore names the
   * first slot, index 0.
   */
  public static int id_B4;
  public static int id_B5;
  public static int id_B6 = 4;
  public static int id_B7 = 20;
  public static int id_C = 8;
  /**
   * Many fields share a value: id_A6, id_C0 and id_E4 all hold 3. A value alone does not tell
   * which array a field belongs to; only the array a caller pairs it with gives the number its
   * meaning.
   */
  public static int id_C0 = 3;
  public static int id_C1;
  public static int id_C3;
  public static int id_C4 = 1;
  public static int id_C6 = 5;
  public static int id_C7 = 21;
  public static int id_C8;
  public static int id_D = 9;
  public static int id_D1 = 1;
  public static int id_D2;
  public static int id_D3 = 1;
  public static int id_D4 = 2;
  public static int id_D6 = 6;
  public static int id_D7 = 22;
  public static int id_D8 = 1;
  public static int id_E = 10;
  public static int id_E0;
  public static int id_E1 = 2;
  public static int id_E2 = 1;
  public static int id_E3 = 2;
  public static int id_E4 = 3;
  public static int id_E6 = 7;
  public static int id_E7 = 23;
  public static int id_E8 = 2;
  public static int id_F = 11;
  public static int id_F2 = 2;
  public static int id_F3 = 3;
  public static int id_F4 = 4;
  public static int id_F5;
  public static int id_F6 = 8;
  public static int id_F7 = 24;
  public static int id_G = 12;
  public static int id_G2 = 3;
  public static int id_G3 = 4;
  public static int id_G5 = 1;
  public static int id_G6 = 9;
  public static int id_G7 = 25;
  public static int id_H = 13;
  public static int id_H0;
  public static int id_H2 = 4;
  public static int id_H3 = 5;
  public static int id_H5 = 2;
  public static int id_H7 = 26;
  public static int id_H8;
  public static int id_I = 14;
  public static int id_I0 = 1;
  public static int id_I3 = 6;
  public static int id_I5 = 3;
  public static int id_I7 = 27;
  public static int id_I8 = 1;
  public static int id_J = 15;
  public static int id_J0 = 2;
  public static int id_J3 = 7;
  public static int id_J5 = 4;
  public static int id_J7 = 28;
  public static int id_J8 = 2;
  public static int id_K = 16;
  public static int id_K0 = 3;
  public static int id_K2;
  public static int id_K3 = 8;
  public static int id_K5 = 5;
  public static int id_K7 = 29;
  public static int id_K8 = 3;
  public static int id_L = 17;
  public static int id_L0 = 4;
  public static int id_L2 = 1;
  public static int id_L3 = 9;
  public static int id_L5 = 6;
  public static int id_L7 = 30;
  public static int id_L8 = 4;
  public static int id_M = 18;
  public static int id_M0 = 5;
  public static int id_M2 = 2;
  public static int id_M5 = 7;
  public static int id_M7 = 31;
  public static int id_M8 = 5;
  public static int id_N = 19;
  public static int id_N0 = 6;
  public static int id_N2 = 3;
  public static int id_N3;
  public static int id_N5 = 8;
  public static int id_N7 = 32;
  public static int id_N8 = 6;
  public static int id_O = 20;
  public static int id_O0 = 7;
  public static int id_O2 = 4;
  public static int id_O3 = 1;
  public static int id_O5 = 9;
  public static int id_O7 = 33;
  public static int id_O8 = 7;
  public static int id_P = 21;
  public static int id_P0 = 8;
  public static int id_P2 = 5;
  public static int id_P3 = 2;
  public static int id_P7 = 34;
  public static int id_Q = 22;
  public static int id_Q0 = 9;
  public static int id_Q2 = 6;
  public static int id_Q3 = 3;
  public static int id_Q4;
  public static int id_Q7 = 35;
  public static int id_R = 23;
  public static int id_R0 = 10;
  public static int id_R3 = 4;
  public static int id_R4 = 1;
  public static int id_R5 = 2;
  public static int id_R6;
  public static int id_R7 = 36;
  public static int id_S = 24;
  public static int id_S0 = 11;
  public static int id_S2;
  public static int id_S3 = 5;
  public static int id_S4 = 2;
  public static int id_S5 = 3;
  public static int id_S6 = 1;
  public static int id_S7 = 37;
  public static int id_T = 25;
  public static int id_T0 = 12;
  public static int id_T1;
  public static int id_T2 = 1;
  public static int id_T3 = 6;
  public static int id_T4 = 3;
  public static int id_T5 = 4;
  public static int id_T6 = 2;
  public static int id_T7 = 38;
  public static int id_U = 26;
  public static int id_U0 = 13;
  public static int id_U1 = 2;
  public static int id_U2 = 2;
  public static int id_U3 = 7;
  public static int id_U4 = 4;
  public static int id_U5 = 5;
  public static int id_U6 = 3;
  public static int id_U7 = 39;
  /**
   * The uppercase suffix-0 fields from id_I0 (1) through id_Z0 (18) climb by one per letter, and
   * id_V0 sits at 14 in that run. id_E0 and id_H0 have no initializer and read 0.
   */
  public static int id_V0 = 14;
  public static int id_V1 = 3;
  public static int id_V2 = 3;
  /**
   * id_U3 holds 7 and id_V3 jumps to 11, so the run from id_O3 (1) to id_W3 (12) leaves 8, 9 and
   * 10 with no field naming them.
   */
  public static int id_V3 = 11;
  public static int id_V5 = 6;
  public static int id_V6 = 4;
  public static int id_V7 = 40;
  public static int id_W0 = 15;
  public static int id_W1 = 4;
  public static int id_W2 = 4;
  public static int id_W3 = 12;
  public static int id_W4;
  public static int id_W6 = 5;
  public static int id_W7 = 41;
  public static int id_X0 = 16;
  public static int id_X1 = 5;
  public static int id_X2 = 5;
  public static int id_X4 = 1;
  public static int id_X5;
  public static int id_X6 = 6;
  public static int id_X7 = 42;
  public static int id_Y;
  public static int id_Y0 = 17;
  public static int id_Y1 = 6;
  public static int id_Y2 = 6;
  public static int id_Y3;
  public static int id_Y4 = 2;
  public static int id_Y5 = 2;
  public static int id_Y6 = 7;
  public static int id_Y7 = 43;
  /**
   * id_Z holds 1, the same as id_v, while id_Y and id_u have no initializer and read 0. The
   * one-letter fields id_v through id_z give 1 to 5, and id_A through id_U continue from 6 to 26,
   * one per letter.
   */
  public static int id_Z = 1;
  public static int id_Z0 = 18;
  public static int id_Z2 = 7;
  public static int id_Z3 = 1;
  public static int id_Z4 = 3;
  public static int id_Z5 = 3;
  public static int id_Z6 = 8;
  public static int id_Z7 = 44;
  public static int id_a0 = 2;
  public static int id_a1 = 19;
  public static int id_a2;
  public static int id_a3 = 8;
  public static int id_a4 = 2;
  public static int id_a5 = 4;
  public static int id_a6 = 4;
  public static int id_a7 = 9;
  public static int id_a8 = 45;
  public static int id_b1 = 20;
  public static int id_b2 = 1;
  public static int id_b3 = 9;
  public static int id_b4 = 3;
  public static int id_b5 = 5;
  public static int id_b6 = 5;
  public static int id_b7 = 10;
  public static int id_b8 = 46;
  public static int id_c0;
  public static int id_c1 = 21;
  public static int id_c3 = 10;
  public static int id_c4 = 4;
  public static int id_c5 = 6;
  public static int id_c6 = 6;
  public static int id_c7 = 12;
  public static int id_c8 = 47;
  public static int id_d0 = 1;
  public static int id_d1 = 22;
  public static int id_d3 = 11;
  /**
   * id_c4 holds 4 and id_d4 holds 6, so in the run from id_a4 (2) to id_h4 (10) slot 5 has no
   * field.
   */
  public static int id_d4 = 6;
  public static int id_d5 = 7;
  public static int id_d6 = 7;
  public static int id_d7 = 14;
  public static int id_d8 = 48;
  public static int id_e0 = 2;
  public static int id_e1 = 23;
  public static int id_e2;
  public static int id_e3 = 12;
  public static int id_e4 = 7;
  public static int id_e5 = 8;
  public static int id_e6 = 8;
  public static int id_e8 = 49;
  public static int id_f0 = 3;
  public static int id_f1 = 24;
  public static int id_f3 = 13;
  public static int id_f4 = 8;
  public static int id_f5 = 9;
  public static int id_f6 = 9;
  public static int id_f7;
  public static int id_f8 = 50;
  public static int id_g0 = 4;
  public static int id_g1 = 25;
  public static int id_g3 = 14;
  public static int id_g4 = 9;
  public static int id_g5 = 10;
  public static int id_g6 = 10;
  public static int id_g8 = 51;
  public static int id_h0 = 5;
  public static int id_h1 = 26;
  public static int id_h3 = 15;
  public static int id_h4 = 10;
  public static int id_h5 = 11;
  public static int id_h6 = 11;
  public static int id_h7;
  public static int id_h8 = 52;
  public static int id_i0 = 6;
  public static int id_i1 = 27;
  public static int id_i3 = 16;
  public static int id_i5 = 12;
  public static int id_i6 = 12;
  public static int id_i7 = 1;
  public static int id_i8 = 53;
  public static int id_j0 = 7;
  public static int id_j1 = 28;
  public static int id_j2;
  /**
   * id_i3 holds 16 and id_j3 holds 19, so the run that starts at id_a3 (8) leaves 17 and 18
   * unnamed before continuing to id_l3 (21).
   */
  public static int id_j3 = 19;
  public static int id_j5 = 13;
  public static int id_j6 = 13;
  public static int id_j7 = 2;
  public static int id_j8 = 54;
  public static int id_k0 = 8;
  public static int id_k1 = 29;
  public static int id_k2 = 1;
  public static int id_k3 = 20;
  public static int id_k5 = 14;
  public static int id_k6 = 14;
  public static int id_k7 = 3;
  public static int id_k8 = 55;
  public static int id_l0 = 9;
  public static int id_l1 = 30;
  public static int id_l2 = 2;
  public static int id_l3 = 21;
  public static int id_l4;
  public static int id_l5 = 15;
  public static int id_l6 = 15;
  public static int id_l7 = 4;
  public static int id_l8 = 56;
  public static int id_m0 = 10;
  public static int id_m1 = 31;
  public static int id_m4 = 1;
  public static int id_m6 = 16;
  public static int id_m7 = 5;
  public static int id_m8 = 57;
  public static int id_n0 = 11;
  public static int id_n1 = 32;
  public static int id_n3;
  public static int id_n6 = 17;
  public static int id_n7 = 6;
  public static int id_n8 = 58;
  public static int id_o0 = 12;
  public static int id_o1 = 33;
  public static int id_o3 = 1;
  public static int id_o4;
  public static int id_o6 = 18;
  public static int id_o7 = 7;
  public static int id_o8 = 59;
  public static int id_p0 = 13;
  public static int id_p1 = 34;
  public static int id_p3 = 2;
  public static int id_p4 = 1;
  public static int id_p6 = 19;
  public static int id_p7 = 8;
  public static int id_p8 = 60;
  public static int id_q0 = 14;
  public static int id_q1 = 35;
  public static int id_q3 = 3;
  public static int id_q6 = 20;
  public static int id_q7 = 9;
  public static int id_q8 = 61;
  public static int id_r0 = 15;
  public static int id_r1 = 36;
  public static int id_r6 = 21;
  public static int id_r7 = 10;
  /**
   * id_q8 holds 61 and id_r8 holds 64. The lowercase suffix-8 run from id_a8 (45) to id_z8 (72)
   * therefore skips 62 and 63, and id_A8 then takes 73.
   */
  public static int id_r8 = 64;
  public static int id_s0 = 16;
  public static int id_s1 = 37;
  public static int id_s3 = 1;
  public static int id_s4;
  public static int id_s6 = 22;
  public static int id_s7 = 11;
  public static int id_s8 = 65;
  public static int id_t0 = 17;
  /**
   * id_s1 holds 37 and id_t1 holds 39, skipping 38, in the run that id_a1 starts at 19 and that
   * otherwise rises by one per letter up to id_v1 (41).
   */
  public static int id_t1 = 39;
  public static int id_t3 = 2;
  public static int id_t4 = 1;
  public static int id_t6 = 23;
  public static int id_t7 = 12;
  public static int id_t8 = 66;
  public static int id_u;
  public static int id_u0 = 18;
  public static int id_u1 = 40;
  public static int id_u3 = 3;
  public static int id_u4 = 2;
  public static int id_u5;
  public static int id_u6 = 24;
  public static int id_u7 = 13;
  public static int id_u8 = 67;
  public static int id_v = 1;
  public static int id_v0 = 19;
  public static int id_v1 = 41;
  public static int id_v3 = 4;
  public static int id_v7 = 14;
  public static int id_v8 = 68;
  public static int id_w = 2;
  public static int id_w0 = 20;
  public static int id_w3 = 5;
  public static int id_w4;
  public static int id_w7 = 15;
  public static int id_w8 = 69;
  public static int id_x = 3;
  public static int id_x0 = 21;
  /**
   * id_w3 holds 5 and id_x3 holds 7, so among id_s3 (1) to id_z3 (9) no field names slot 6.
   */
  public static int id_x3 = 7;
  public static int id_x4 = 1;
  public static int id_x6;
  public static int id_x7 = 16;
  public static int id_x8 = 70;
  public static int id_y = 4;
  /**
   * id_x0 holds 21 and id_y0 holds 23, so the lowercase suffix-0 run from id_d0 (1) leaves slot 22
   * without a field.
   */
  public static int id_y0 = 23;
  public static int id_y3 = 8;
  public static int id_y4 = 2;
  public static int id_y5;
  public static int id_y6 = 1;
  public static int id_y7 = 17;
  public static int id_y8 = 71;
  public static int id_z = 5;
  public static int id_z1;
  public static int id_z3 = 9;
  public static int id_z6 = 2;
  public static int id_z7 = 18;
  public static int id_z8 = 72;


  /**
   * Attribute id arrays begin here. Each array's order fixes the zero-based slot of every id in
   * it. With 29 entries, styleable_a spans slots 0 to 28, holding 2130968650 at slot 0 and
   * 2130969744 at slot 28. Like the index fields, these are public static and not final, so both
   * the array reference and its entries can be replaced by any code.
   */
  public static int[] styleable_a = {
    2130968650,
    2130968657,
    2130968658,
    2130968878,
    2130968879,
    2130968880,
    2130968881,
    2130968882,
    2130968883,
    2130968924,
    2130968950,
    2130968951,
    2130968986,
    2130969112,
    2130969120,
    2130969126,
    2130969127,
    2130969131,
    2130969143,
    2130969167,
    2130969286,
    2130969409,
    2130969462,
    2130969481,
    2130969482,
    2130969597,
    2130969601,
    2130969730,
    2130969744};
  /**
   * Single entry. The same id also opens styleable_O1, styleable_z2 and styleable_n5, so index 0
   * reads it from any of the four.
   */
  public static int[] styleable_b = {
    16842931};
  public static int[] styleable_c = {
    16843071
  };
  /**
   * A zero-length array that holds no ids, so indexing it directly at any position throws
   * ArrayIndexOutOfBoundsException. styleable_n is built by a separate new int[0], so the two have
   * equal content but are distinct objects and compare unequal with ==.
   */
  public static int[] styleable_d = new int[0];

  /**
   * Six entries; the trailing comma after the last value is allowed by Java and adds no element.
   * Five of the six ids also appear in styleable_a, but at other slots: 2130969112 is slot 3 here
   * and slot 13 there.
   */
  public static int[] styleable_e = {
    2130968650,
    2130968657,
    2130968792,
    2130969112,
    2130969601,
    2130969744,
  };
  public static int[] styleable_f = {
    2130969017,
    2130969149,
  };
  /**
   * Eight entries. Its first id 16842994 sits at slot 1 in both styleable_O6 and styleable_V8, so
   * the same id needs index 0 here and index 1 there.
   */
  public static int[] styleable_g = {
    16842994,
    2130968722,
    2130968725,
    2130969275,
    2130969276,
    2130969405,
    2130969541,
    2130969549,
  };
  /**
   * Holds the same six ids in the same order as styleable_J6, but as a separate array, so writing
   * to an entry of one leaves the other unchanged.
   */
  public static int[] styleable_h = {
    16843036,
    16843156,
    16843157,
    16843158,
    16843532,
    16843533,
  };
  /**
   * Its second entry 16843161 is also the first entry of styleable_j and the only entry of
   * styleable_K6. The same id is therefore at slot 1 here and at slot 0 in those two.
   */
  public static int[] styleable_i = {
    16842960,
    16843161,
  };
  public static int[] styleable_j = {
    16843161,
    16843849,
    16843850,
    16843851,
  };
  /**
   * Nine entries. 16842964 at slot 0 also opens styleable_R2 and styleable_T8, and 2130968986 at
   * slot 3 is the sole entry of styleable_R1.
   */
  public static int[] styleable_k = {
    16842964,
    16843919,
    16844096,
    2130968986,
    2130969018,
    2130969264,
    2130969265,
    2130969266,
    2130969587,
  };
  public static int[] styleable_l = {
    2130969578,
    2130969579,
    2130969583,
    2130969584,
  };
  /**
   * Three consecutive ids, 2130969261 to 2130969263, so slot n holds 2130969261 + n.
   */
  public static int[] styleable_m = {
    2130969261,
    2130969262,
    2130969263,
  };
  public static int[] styleable_n = new int[0];
  public static int[] styleable_o = {
    16843033,
    2130969567,
    2130969727,
    2130969728};
  public static int[] styleable_p = {
    16843074,
    2130969718,
    2130969719,
    2130969720
  };
  /**
   * Seven entries. Slot 0 holds 16842804, the id that also opens styleable_r and several later
   * arrays.
   */
  public static int[] styleable_q = {
    16842804,
    16843117,
    16843118,
    16843119,
    16843120,
    16843666,
    16843667,
  };
  /**
   * 22 entries, slots 0 to 21. Its first id 16842804 also opens styleable_q, styleable_G0,
   * styleable_C5, styleable_D5, styleable_G8, styleable_B8 and styleable_v4, so slot 0 holds that
   * id in each. Its last four ids end styleable_Q6 in the same order.
   */
  public static int[] styleable_r = {
    16842804,
    2130968643,
    2130968644,
    2130968645,
    2130968646,
    2130968647,
    2130968964,
    2130968965,
    2130968966,
    2130968967,
    2130968969,
    2130968970,
    2130968971,
    2130968972,
    2130968990,
    2130969054,
    2130969090,
    2130969099,
    2130969196,
    2130969268,
    2130969650,
    2130969699,
  };
  /**
   * 127 entries, slots 0 to 126, the longest array here. The run from 2130968576 upward lacks
   * 2130968589, so 2130968590 sits at slot 15 rather than at slot 16, which a simple offset from
   * 2130968576 at slot 2 would give.
   */
  public static int[] styleable_s = {
    16842839,
    16842926,
    2130968576,
    2130968577,
    2130968578,
    2130968579,
    2130968580,
    2130968581,
    2130968582,
    2130968583,
    2130968584,
    2130968585,
    2130968586,
    2130968587,
    2130968588,
    2130968590,
    2130968591,
    2130968592,
    2130968593,
    2130968594,
    2130968595,
    2130968596,
    2130968597,
    2130968598,
    2130968599,
    2130968600,
    2130968601,
    2130968602,
    2130968603,
    2130968604,
    2130968605,
    2130968606,
    2130968607,
    2130968608,
    2130968614,
    2130968618,
    2130968619,
    2130968620,
    2130968621,
    2130968641,
    2130968695,
    2130968714,
    2130968715,
    2130968716,
    2130968717,
    2130968718,
    2130968726,
    2130968727,
    2130968745,
    2130968756,
    2130968805,
    2130968806,
    2130968807,
    2130968809,
    2130968810,
    2130968811,
    2130968812,
    2130968840,
    2130968842,
    2130968863,
    2130968893,
    2130968941,
    2130968946,
    2130968947,
    2130968953,
    2130968958,
    2130968977,
    2130968978,
    2130968982,
    2130968983,
    2130968985,
    2130969126,
    2130969141,
    2130969271,
    2130969272,
    2130969273,
    2130969274,
    2130969277,
    2130969278,
    2130969279,
    2130969280,
    2130969281,
    2130969282,
    2130969283,
    2130969284,
    2130969285,
    2130969438,
    2130969439,
    2130969440,
    2130969461,
    2130969463,
    2130969486,
    2130969488,
    2130969489,
    2130969490,
    2130969508,
    2130969513,
    2130969515,
    2130969516,
    2130969560,
    2130969561,
    2130969613,
    2130969673,
    2130969675,
    2130969676,
    2130969677,
    2130969679,
    2130969680,
    2130969681,
    2130969682,
    2130969688,
    2130969689,
    2130969747,
    2130969748,
    2130969750,
    2130969751,
    2130969787,
    2130969797,
    2130969798,
    2130969799,
    2130969800,
    2130969801,
    2130969802,
    2130969803,
    2130969804,
    2130969805,
    2130969806};
  /**
   * 27 entries. The run 2130968661 to 2130968677 lacks 2130968666, so 2130968667 sits at slot 7,
   * directly after 2130968665 at slot 6.
   */
  public static int[] styleable_t = {
    2130968640,
    2130968651,
    2130968661,
    2130968662,
    2130968663,
    2130968664,
    2130968665,
    2130968667,
    2130968668,
    2130968669,
    2130968670,
    2130968671,
    2130968672,
    2130968673,
    2130968674,
    2130968675,
    2130968676,
    2130968677,
    2130969128,
    2130969129,
    2130969195,
    2130969344,
    2130969348,
    2130969416,
    2130969418,
    2130969785,
    2130969786};

  public static int[] styleable_V = {
    16843065,
    2130969117,
    2130969144,
    2130969357,
    2130969533,
    2130969535,
    2130969759,
    2130969762,
    2130969767,
  };
  /**
   * 17 entries. The seven consecutive ids 2130969036 to 2130969042 fill slots 3 to 9, so within
   * that stretch slot n holds 2130969033 + n.
   */
  public static int[] styleable_W = {
    2130968616,
    2130968659,
    2130968986,
    2130969036,
    2130969037,
    2130969038,
    2130969039,
    2130969040,
    2130969041,
    2130969042,
    2130969121,
    2130969353,
    2130969408,
    2130969430,
    2130969432,
    2130969433,
    2130969496,
  };
  /**
   * Five entries ending with 2130969519 and 2130969527 at slots 3 and 4. That pair, which
   * styleable_n4 holds on its own, recurs in styleable_b0, G0, c2, R2, M3, P5, Q5, m5, n5, w6 and
   * g7 at different slots in each.
   */
  public static int[] styleable_X = {
    16843072,
    2130968870,
    2130969161,
    2130969519,
    2130969527,
  };
  /**
   * 24 entries. Its first five ids match styleable_Q5 slot for slot, and the two part at slot 5.
   * Slots 14 to 19 hold the same six ids as slots 0 to 5 of styleable_r2.
   */
  public static int[] styleable_b0 = {
    16843039,
    16843040,
    16843840,
    2130968659,
    2130968684,
    2130968685,
    2130968686,
    2130968687,
    2130968688,
    2130968690,
    2130968691,
    2130968692,
    2130968693,
    2130969107,
    2130969291,
    2130969292,
    2130969293,
    2130969430,
    2130969432,
    2130969433,
    2130969437,
    2130969519,
    2130969527,
    2130969532,
  };
  public static int[] styleable_z0 = {
    2130968625
  };
  public static int[] styleable_A0 = {
    2130969485,
    2130969530
  };
  /**
   * 13 entries. It shares 2130968884, 885, 887, 888 and 890 with styleable_P5, which also holds
   * 886 and 889. As a result, 2130968887 sits at slot 10 here but at slot 3 in styleable_P5.
   */
  public static int[] styleable_B0 = {
    16843071,
    16843072,
    2130968730,
    2130968731,
    2130968732,
    2130968734,
    2130968735,
    2130968736,
    2130968884,
    2130968885,
    2130968887,
    2130968888,
    2130968890,
  };
  public static int[] styleable_D0 = {
    2130968738,
  };
  public static int[] styleable_F0 = {
    16843016,
    2130968742,
    2130968743,
    2130968744,
  };
  /**
   * 42 entries. The first seven are ids from the lower 1684xxxx range, and the remaining 35 are
   * from the 2130968xxx to 2130969xxx range.
   */
  public static int[] styleable_G0 = {
    16842804,
    16842901,
    16842904,
    16842923,
    16843039,
    16843087,
    16843237,
    2130968748,
    2130968749,
    2130968753,
    2130968754,
    2130968757,
    2130968758,
    2130968759,
    2130968761,
    2130968762,
    2130968763,
    2130968764,
    2130968765,
    2130968766,
    2130968767,
    2130968772,
    2130968773,
    2130968774,
    2130968776,
    2130968785,
    2130968786,
    2130968787,
    2130968788,
    2130968789,
    2130968790,
    2130968791,
    2130969004,
    2130969118,
    2130969132,
    2130969137,
    2130969498,
    2130969519,
    2130969527,
    2130969537,
    2130969690,
    2130969700,
  };

  /**
   * Seven entries. Its last id 2130969552 and its fifth id 2130969517 also end styleable_m3, where
   * they sit at slots 3 and 2 instead of 6 and 4.
   */
  public static int[] styleable_w1 = {
    2130968747,
    2130968768,
    2130968769,
    2130968770,
    2130969517,
    2130969550,
    2130969552
  };
  public static int[] styleable_x1 = {
    2130969145,
    2130969147,
    2130969148,
  };
  public static int[] styleable_y1 = {
    2130968781,
    2130968784
  };
  /**
   * Three entries; 2130969322 at slot 1 is the only entry of styleable_t5.
   */
  public static int[] styleable_B1 = {
    2130968782,
    2130969322,
    2130969518
  };
  /**
   * 24 entries. The eight consecutive ids 2130969020 to 2130969027 fill slots 4 to 11.
   */
  public static int[] styleable_F1 = {
    2130968796,
    2130968797,
    2130968798,
    2130968891,
    2130969020,
    2130969021,
    2130969022,
    2130969023,
    2130969024,
    2130969025,
    2130969026,
    2130969027,
    2130969035,
    2130969101,
    2130969347,
    2130969502,
    2130969504,
    2130969588,
    2130969730,
    2130969732,
    2130969733,
    2130969740,
    2130969743,
    2130969746,
  };
  public static int[] styleable_G1 = {
    2130969205,
    2130969206
  };

  /**
   * Five entries. 16843173 at slot 0 also opens styleable_p2 and sits at slot 2 in styleable_P4.
   */
  public static int[] styleable_H1 = {
    16843173,
    16843551,
    16844359,
    2130968626,
    2130969191
  };
  /**
   * Shares its first two ids with styleable_X3. 2130968728 is at slot 2 here, at slot 5 in
   * styleable_X3 and at slot 0 in styleable_k4.
   */
  public static int[] styleable_I1 = {
    16843015,
    2130968719,
    2130968728,
    2130968729,
  };
  /**
   * 109 entries. It shares a long run from 2130969207 to 2130969257 with styleable_K1,
   * styleable_M1 and styleable_x2. Within that run 2130969249 is absent from all four, so
   * 2130969250 directly follows 2130969248.
   */
  public static int[] styleable_J1 = {
    16842948,
    16842960,
    16842972,
    16842996,
    16842997,
    16842999,
    16843000,
    16843001,
    16843002,
    16843039,
    16843040,
    16843071,
    16843072,
    16843551,
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843701,
    16843702,
    16843770,
    16843840,
    2130968632,
    2130968679,
    2130968680,
    2130968681,
    2130968740,
    2130968874,
    2130968963,
    2130969070,
    2130969071,
    2130969072,
    2130969073,
    2130969074,
    2130969075,
    2130969076,
    2130969077,
    2130969078,
    2130969079,
    2130969080,
    2130969081,
    2130969082,
    2130969084,
    2130969085,
    2130969086,
    2130969087,
    2130969088,
    2130969207,
    2130969208,
    2130969209,
    2130969210,
    2130969211,
    2130969212,
    2130969213,
    2130969214,
    2130969215,
    2130969216,
    2130969217,
    2130969218,
    2130969219,
    2130969220,
    2130969221,
    2130969222,
    2130969223,
    2130969224,
    2130969225,
    2130969226,
    2130969227,
    2130969228,
    2130969229,
    2130969230,
    2130969231,
    2130969232,
    2130969233,
    2130969234,
    2130969235,
    2130969236,
    2130969237,
    2130969238,
    2130969239,
    2130969240,
    2130969241,
    2130969242,
    2130969243,
    2130969244,
    2130969245,
    2130969246,
    2130969247,
    2130969248,
    2130969250,
    2130969251,
    2130969252,
    2130969253,
    2130969254,
    2130969255,
    2130969256,
    2130969257,
    2130969399,
    2130969400,
    2130969446,
    2130969454,
    2130969771,
    2130969773,
    2130969788};


  /**
   * 90 entries. It has none of the 16843551 to 16843560 ids that styleable_J1 and styleable_M1
   * hold, so their shared later ids sit at lower slots here.
   */
  public static int[] styleable_K1 = {
    16842948,
    16842965,
    16842966,
    16842967,
    16842968,
    16842969,
    16842972,
    16843039,
    16843040,
    16843071,
    16843072,
    16843699,
    16843700,
    16843840,
    2130968679,
    2130968680,
    2130968681,
    2130968740,
    2130968871,
    2130968874,
    2130969070,
    2130969071,
    2130969072,
    2130969073,
    2130969074,
    2130969075,
    2130969076,
    2130969077,
    2130969078,
    2130969079,
    2130969080,
    2130969081,
    2130969082,
    2130969084,
    2130969085,
    2130969086,
    2130969087,
    2130969088,
    2130969199,
    2130969207,
    2130969208,
    2130969209,
    2130969210,
    2130969211,
    2130969212,
    2130969213,
    2130969214,
    2130969215,
    2130969216,
    2130969217,
    2130969218,
    2130969219,
    2130969220,
    2130969221,
    2130969222,
    2130969223,
    2130969224,
    2130969225,
    2130969226,
    2130969227,
    2130969228,
    2130969229,
    2130969230,
    2130969231,
    2130969232,
    2130969233,
    2130969234,
    2130969235,
    2130969236,
    2130969237,
    2130969238,
    2130969239,
    2130969240,
    2130969241,
    2130969242,
    2130969243,
    2130969244,
    2130969245,
    2130969246,
    2130969247,
    2130969248,
    2130969250,
    2130969251,
    2130969252,
    2130969253,
    2130969254,
    2130969255,
    2130969256,
    2130969257,
    2130969260
  };

  public static int[] styleable_L1 = {
    2130968876,
    2130969459,
  };
  /**
   * 111 entries: the ids of styleable_J1 plus 16843189, 16843190 and 2130968940, minus 2130969788.
   * The two early inserts push later ids down; for example, 16843551 is slot 13 in styleable_J1
   * but slot 15 here. A position valid for one of these arrays therefore cannot be reused for the
   * other.
   */
  public static int[] styleable_M1 = {
    16842948,
    16842960,
    16842972,
    16842996,
    16842997,
    16842999,
    16843000,
    16843001,
    16843002,
    16843039,
    16843040,
    16843071,
    16843072,
    16843189,
    16843190,
    16843551,
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843701,
    16843702,
    16843770,
    16843840,
    2130968632,
    2130968679,
    2130968680,
    2130968681,
    2130968740,
    2130968874,
    2130968940,
    2130968963,
    2130969070,
    2130969071,
    2130969072,
    2130969073,
    2130969074,
    2130969075,
    2130969076,
    2130969077,
    2130969078,
    2130969079,
    2130969080,
    2130969081,
    2130969082,
    2130969084,
    2130969085,
    2130969086,
    2130969087,
    2130969088,
    2130969207,
    2130969208,
    2130969209,
    2130969210,
    2130969211,
    2130969212,
    2130969213,
    2130969214,
    2130969215,
    2130969216,
    2130969217,
    2130969218,
    2130969219,
    2130969220,
    2130969221,
    2130969222,
    2130969223,
    2130969224,
    2130969225,
    2130969226,
    2130969227,
    2130969228,
    2130969229,
    2130969230,
    2130969231,
    2130969232,
    2130969233,
    2130969234,
    2130969235,
    2130969236,
    2130969237,
    2130969238,
    2130969239,
    2130969240,
    2130969241,
    2130969242,
    2130969243,
    2130969244,
    2130969245,
    2130969246,
    2130969247,
    2130969248,
    2130969250,
    2130969251,
    2130969252,
    2130969253,
    2130969254,
    2130969255,
    2130969256,
    2130969257,
    2130969399,
    2130969400,
    2130969446,
    2130969454,
    2130969771,
    2130969773,
  };

  public static int[] styleable_N1 = {
    2130969190,
    2130969586
  };

  /**
   * Seven entries. 2130969249, the id missing from the long run in styleable_J1, K1, M1 and x2,
   * sits at slot 4 here.
   */
  public static int[] styleable_O1 = {
    16842931,
    2130969202,
    2130969203,
    2130969204,
    2130969249,
    2130969258,
    2130969259,
  };

  /**
   * Nine entries. 2130968918 to 2130968923 fill slots 1 to 6, then 2130968925 follows at slot 7,
   * skipping 2130968924, which styleable_a holds instead.
   */
  public static int[] styleable_P1 = {
    2130968639,
    2130968918,
    2130968919,
    2130968920,
    2130968921,
    2130968922,
    2130968923,
    2130968925,
    2130968926,
  };

  public static int[] styleable_Q1 = {
    2130968637,
    2130968638,
    2130968678,
    2130968804,
    2130968968,
    2130969106,
    2130969559,
    2130969702,
  };

  /**
   * Single entry 2130968986. This id also appears in styleable_a, k, W, S1, c2, R2, V4, n5, C5 and
   * w6, at a different slot in most of them, so index 0 locates it only within this array.
   */
  public static int[] styleable_R1 = {
    2130968986
  };

  public static int[] styleable_S1 = {
    2130968795,
    2130968986,
    2130969028,
    2130969029,
    2130969118,
    2130969537,
    2130969542,
  };

  public static int[] styleable_Z1 = {
    2130968682,
    2130968683
  };

  /**
   * 17 entries. Its first id 16842766 also opens styleable_m3, styleable_G4, styleable_W5 and
   * styleable_g7, and is slot 1 in styleable_H4.
   */
  public static int[] styleable_c2 = {
    16842766,
    2130968659,
    2130968660,
    2130968694,
    2130968986,
    2130969004,
    2130969043,
    2130969044,
    2130969118,
    2130969130,
    2130969346,
    2130969479,
    2130969498,
    2130969519,
    2130969527,
    2130969537,
    2130969780
  };


  /**
   * Holds only the first id of styleable_Z1, so index 0 reads the same id from both. Index 1
   * exists only in styleable_Z1.
   */
  public static int[] styleable_d2 = {
    2130968682
  };


  public static int[] styleable_f2 = {
    2130969178,
    2130969269
  };

  /**
   * Seven consecutive ids, 2130969091 to 2130969097, so slot n holds 2130969091 + n for n from 0
   * to 6.
   */
  public static int[] styleable_g2 = {
    2130969091,
    2130969092,
    2130969093,
    2130969094,
    2130969095,
    2130969096,
    2130969097
  };

  /**
   * Ten entries: five from the lower range, then five from the upper. 2130969099 at slot 7 is also
   * slot 17 of styleable_r.
   */
  public static int[] styleable_h2 = {
    16844082,
    16844083,
    16844095,
    16844143,
    16844144,
    2130969089,
    2130969098,
    2130969099,
    2130969100,
    2130969778
  };


  public static int[] styleable_i2 = {
    16843017,
    16843264,
    2130969103
  };



  public static int[] styleable_m2 = {
    16842755,
    16842960,
    16842961
  };
  /**
   * This is styleable_m2 without its middle id 16842960, so 16842961 is at slot 2 in styleable_m2
   * but at slot 1 here.
   */
  public static int[] styleable_n2 = {
    16842755,
    16842961
  };

  public static int[] styleable_o2 = {
    16843165,
    16843166,
    16843169,
    16843170,
    16843171,
    16843172,
    16843265,
    16843275,
    16844048,
    16844049,
    16844050,
    16844051,
  };

  public static int[] styleable_p2 = {
    16843173,
    16844052,
  };

  public static int[] styleable_q2 = {
    2130968628,
    2130968713,
    2130968892,
    2130968913,
    2130969428,
    2130969499,
    2130969500,
    2130969501,
    2130969790,
  };


  /**
   * Eight entries. Slots 0 to 5 match slots 14 to 19 of styleable_b0; at slot 6 this array has
   * 2130969435 where styleable_b0 continues with 2130969437.
   */
  public static int[] styleable_r2 = {
    2130969291,
    2130969292,
    2130969293,
    2130969430,
    2130969432,
    2130969433,
    2130969435,
    2130969437,
  };

  /**
   * 18 entries. The full run 16843551 to 16843560 fills slots 0 to 9.
   */
  public static int[] styleable_s2 = {
    16843551,
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130968917,
    2130969105,
    2130969399,
    2130969401,
    2130969771,
    2130969773,
  };


  /**
   * 20 entries. Compared with styleable_s2 it lacks 16843552 and 16843553, so 16843554 moves from
   * slot 3 there to slot 1 here.
   */
  public static int[] styleable_t2 = {
    16843551,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130968917,
    2130969105,
    2130969399,
    2130969401,
    2130969771,
    2130969773,
    2130969792,
    2130969793,
    2130969794,
    2130969795
  };
  public static int[] styleable_u2 = {
    2130968917,
    2130968963,
    2130969105,
    2130969188,
    2130969401,
    2130969446,
    2130969448,
    2130969449,
    2130969450,
    2130969451,
    2130969553,
    2130969771,
  };
  /**
   * Shares its first 16 entries with styleable_t2. The last four are shifted down by one: t2 ends
   * with 2130969792 to 2130969795 and this array with 2130969791 to 2130969794, so slot 16 differs
   * between the two.
   */
  public static int[] styleable_v2 = {
    16843551,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
    2130968917,
    2130969105,
    2130969399,
    2130969401,
    2130969771,
    2130969773,
    2130969791,
    2130969792,
    2130969793,
    2130969794
  };


  public static int[] styleable_w2 = {
    2130969105,
    2130969401,
    2130969402,
    2130969403,
    2130969419,
    2130969421,
    2130969422,
    2130969775,
    2130969776,
    2130969777,
  };

  /**
   * 67 entries. Unlike styleable_J1, K1 and M1, its shared run also lacks 2130969238, so
   * 2130969239 directly follows 2130969237.
   */
  public static int[] styleable_x2 = {
    16842948,
    16842996,
    16842997,
    16842999,
    16843000,
    16843001,
    16843002,
    16843701,
    16843702,
    2130968679,
    2130968680,
    2130968681,
    2130968740,
    2130968874,
    2130969207,
    2130969208,
    2130969209,
    2130969210,
    2130969211,
    2130969212,
    2130969213,
    2130969214,
    2130969215,
    2130969216,
    2130969217,
    2130969218,
    2130969219,
    2130969220,
    2130969221,
    2130969222,
    2130969223,
    2130969224,
    2130969225,
    2130969226,
    2130969227,
    2130969228,
    2130969229,
    2130969230,
    2130969231,
    2130969232,
    2130969233,
    2130969234,
    2130969235,
    2130969236,
    2130969237,
    2130969239,
    2130969240,
    2130969241,
    2130969242,
    2130969243,
    2130969244,
    2130969245,
    2130969246,
    2130969247,
    2130969248,
    2130969250,
    2130969251,
    2130969252,
    2130969253,
    2130969254,
    2130969255,
    2130969256,
    2130969257,
    2130969345,
    2130969350,
    2130969356,
    2130969360,
  };

  public static int[] styleable_y2 = {
    16842927,
    16842948,
    16843046,
    16843047,
    16843048,
    2130968951,
    2130968956,
    2130969351,
    2130969536,
  };
  public static int[] styleable_z2 = {
    16842931,
    16842996,
    16842997,
    16843137,
  };


  public static int[] styleable_A2 = {
    2130969142,
    2130969146,
  };
  public static int[] styleable_B2 = {
    16843436,
    16843437,
  };
  /**
   * Five entries. 2130968652 to 2130968655 are consecutive at slots 0 to 3, and 2130968659 follows
   * at slot 4.
   */
  public static int[] styleable_C2 = {
    2130968652,
    2130968653,
    2130968654,
    2130968655,
    2130968659,
  };
  /**
   * Six consecutive ids, 2130969294 to 2130969299, so slot n holds 2130969294 + n.
   */
  public static int[] styleable_I2 = {
    2130969294,
    2130969295,
    2130969296,
    2130969297,
    2130969298,
    2130969299
  };

  public static int[] styleable_J2 = {
    16843296,
    16843916,
    2130968976,
    2130969545,
    2130969546,
    2130969547,
    2130969548,
  };



  /**
   * 22 entries. 16843191 to 16843194 fill slots 1 to 4 here but slots 0 to 3 in styleable_B3.
   */
  public static int[] styleable_R2 = {
    16842964,
    16843191,
    16843192,
    16843193,
    16843194,
    16843237,
    2130968659,
    2130968660,
    2130968901,
    2130968986,
    2130969131,
    2130969133,
    2130969134,
    2130969135,
    2130969138,
    2130969139,
    2130969498,
    2130969519,
    2130969527,
    2130969589,
    2130969590,
    2130969745,
  };

  public static int[] styleable_m3 = {
    16842766,
    2130968746,
    2130969517,
    2130969552
  };
  public static int[] styleable_r3 = {
    16843277,
    2130968659,
    2130968927,
    2130968928,
    2130968929,
    2130968930,
    2130969415,
    2130969487,
    2130969807,
    2130969808,
    2130969809
  };


  public static int[] styleable_B3 = {
    16843191,
    16843192,
    16843193,
    16843194,
    2130969159,
    2130969171,
    2130969172,
    2130969179,
    2130969180,
    2130969185,
  };
  public static int[] styleable_M3 = {
    16843237,
    2130968733,
    2130968748,
    2130968750,
    2130968751,
    2130968752,
    2130968753,
    2130969498,
    2130969519,
    2130969527,
    2130969580,
    2130969589,
    2130969590,
  };
  public static int[] styleable_X3 = {
    16843015,
    2130968719,
    2130968721,
    2130968723,
    2130968724,
    2130968728,
    2130968739,
    2130968755,
    2130969007,
    2130969014,
    2130969782
  };

  /**
   * Two entries, 2130969581 and 2130969582, the two ids that styleable_l skips between its slot 1
   * (2130969579) and slot 2 (2130969583).
   */
  public static int[] styleable_i4 = {
    2130969581,
    2130969582,
  };

  public static int[] styleable_j4 = {
    2130968952,
    2130968954,
    2130968955,
    2130968957,
    2130969197
  };

  /**
   * Both ids also appear in styleable_X3, at slots 5 and 10.
   */
  public static int[] styleable_k4 = {
    2130968728,
    2130969782};

  public static int[] styleable_n4 = {
    2130969519,
    2130969527
  };

  /**
   * Seven entries; the comma before the closing brace is a permitted trailing comma and adds no
   * eighth element.
   */
  public static int[] styleable_q4 = {
    2130969705,
    2130969706,
    2130969707,
    2130969708,
    2130969763,
    2130969764,
    2130969765,};

  public static int[] styleable_r4 = {
    16843958,
    16844159,
    2130969268,
  };

  /**
   * Differs from styleable_r4 only at slot 0, where it holds 16842804 in place of 16843958. Slots
   * 1 and 2 match.
   */
  public static int[] styleable_v4 = {
    16842804,
    16844159,
    2130969268,
  };

  public static int[] styleable_z4 = {
    2130968659,
    2130968783,
    2130969189,
  };

  public static int[] styleable_A4 = {
    2130969287,
    2130969289,
    2130969408,
    2130969598,
    2130969731,
  };

  public static int[] styleable_G4 = {
    16842766,
    16842960,
    16843156,
    16843230,
    16843231,
    16843232,
  };

  /**
   * 23 entries. It shares 16842766, 16842960, 16843156, 16843230 and 16843231 with styleable_G4,
   * but at shifted slots: 16843156 is slot 2 in styleable_G4 and slot 4 here.
   */
  public static int[] styleable_H4 = {
    16842754,
    16842766,
    16842960,
    16843014,
    16843156,
    16843230,
    16843231,
    16843233,
    16843234,
    16843235,
    16843236,
    16843237,
    16843375,
    2130968589,
    2130968609,
    2130968611,
    2130968627,
    2130968877,
    2130969138,
    2130969139,
    2130969417,
    2130969534,
    2130969753};
  /**
   * Nine entries. The consecutive ids 16843052 to 16843057 fill slots 1 to 6.
   */
  public static int[] styleable_I4 = {
    16842926,
    16843052,
    16843053,
    16843054,
    16843055,
    16843056,
    16843057,
    2130969478,
    2130969591,
  };


  /**
   * Six consecutive ids, 2130969361 to 2130969366, so slot n holds 2130969361 + n.
   */
  public static int[] styleable_J4 = {
    2130969361,
    2130969362,
    2130969363,
    2130969364,
    2130969365,
    2130969366};
  public static int[] styleable_K4 = {
    2130968632,
    2130968963,
    2130969398,
    2130969400,
    2130969446,
    2130969771,
  };
  public static int[] styleable_L4 =
  {
    2130969420,
    2130969423,
  };
  public static int[] styleable_M4 = {
    2130968635,
    2130968914,
    2130969199,
    2130969367,
    2130969399,
    2130969538
  };

  public static int[] styleable_N4 = {
    2130968931,
    2130969200
  };

  public static int[] styleable_O4 = {
    2130969647,
    2130969648,
    2130969649
  };


  public static int[] styleable_P4 = {
    16843093,
    16843097,
    16843173,
    2130969290,
    2130969519
  };


  public static int[] styleable_V4 = {
    2130968612,
    2130968659,
    2130968986,
    2130969157,
    2130969158,
    2130969163,
    2130969164,
    2130969168,
    2130969169,
    2130969170,
    2130969182,
    2130969183,
    2130969184,
    2130969185,
    2130969194,
    2130969352
  };


  public static int[] styleable_m5 = {
    2130969111,
    2130969166,
    2130969354,
    2130969430,
    2130969435,
    2130969437,
    2130969519,
    2130969527};

  /**
   * 36 entries, slots 0 to 35. It opens with 16842931, the sole entry of styleable_b, followed by
   * 16842964, which opens styleable_k.
   */
  public static int[] styleable_n5 = {
    16842931,
    16842964,
    16842973,
    16843039,
    2130968697,
    2130968954,
    2130968955,
    2130968974,
    2130968986,
    2130969111,
    2130969158,
    2130969160,
    2130969162,
    2130969163,
    2130969164,
    2130969165,
    2130969170,
    2130969171,
    2130969172,
    2130969173,
    2130969174,
    2130969175,
    2130969176,
    2130969177,
    2130969181,
    2130969183,
    2130969185,
    2130969186,
    2130969352,
    2130969519,
    2130969527,
    2130969592,
    2130969593,
    2130969594,
    2130969595,
    2130969754
  };

  public static int[] styleable_o5 = {
    2130968780,
    2130969646};

  public static int[] styleable_p5 = {
    2130968959,
    2130968960,
    2130968961,
    2130969267,
    2130969341,
    2130969349,
    2130969404,
    2130969413,
    2130969424,
    2130969755,
    2130969756,
    2130969757};


  public static int[] styleable_q5 = {
    16843126,
    16843465,
    2130969427};

  public static int[] styleable_r5 =
  {
    2130969577};

  public static int[] styleable_s5 = {
    16842972,
    16843551,
    2130969238,
    2130969399,
    2130969788};

  public static int[] styleable_t5 =
  {
    2130969322};

  public static int[] styleable_v5 = {
    2130969358,
    2130969784
  };

  public static int[] styleable_w5 = {
    2130969429,
    2130969436 };

  public static int[] styleable_x5 = {
    16842948,
    16842987,
    16842993,
    2130969045,
    2130969046,
    2130969047,
    2130969048,
    2130969049,
    2130969201,
    2130969497,
    2130969558,
    2130969568
  };

  public static int[] styleable_z5 = {
    2130969151
  };

  public static int[] styleable_A5 = {
    2130968689
  };
  public static int[] styleable_C5 = {
    16842804,
    16843087,
    16843088,
    2130968659,
    2130968932,
    2130968934,
    2130968986,
    2130969102,
    2130969119,
    2130969408,
    2130969589,
    2130969590,
    2130969729
  };

  /**
   * 29 entries, opening with 16842804 like styleable_r and styleable_C5.
   */
  public static int[] styleable_D5 =
  {
    16842804,
    16842970,
    16843039,
    16843087,
    16843088,
    16843296,
    16843364,
    2130968630,
    2130968631,
    2130968642,
    2130968649,
    2130968659,
    2130968785,
    2130968869,
    2130968933,
    2130969108,
    2130969111,
    2130969119,
    2130969140,
    2130969198,
    2130969483,
    2130969484,
    2130969505,
    2130969506,
    2130969507,
    2130969596,
    2130969605,
    2130969781,
    2130969789
  };

  /**
   * Ten entries from 2130968896 to 2130968906, skipping 2130968901. That gap puts 2130968902 at
   * slot 5, directly after 2130968900.
   */
  public static int[] styleable_E5 =
  {
    2130968896,
    2130968897,
    2130968898,
    2130968899,
    2130968900,
    2130968902,
    2130968903,
    2130968904,
    2130968905,
    2130968906
  };

  public static int[] styleable_P5 = {
    2130968884,
    2130968885,
    2130968886,
    2130968887,
    2130968888,
    2130968889,
    2130968890,
    2130969519,
    2130969527,
    2130969589,
    2130969590
  };

  public static int[] styleable_Q5 = {
    16843039,
    16843040,
    16843840,
    2130968659,
    2130968684,
    2130968895,
    2130969519,
    2130969527
  };

  /**
   * 25 entries. The last id, 2130969766, shares the closing brace's line, which does not affect
   * the count.
   */
  public static int[] styleable_W5 = {
    16842766,
    16842788,
    16843078,
    16843486,
    16843487,
    2130969109,
    2130969110,
    2130969192,
    2130969193,
    2130969359,
    2130969703,
    2130969704,
    2130969709,
    2130969710,
    2130969711,
    2130969715,
    2130969716,
    2130969717,
    2130969721,
    2130969722,
    2130969723,
    2130969759,
    2130969760,
    2130969761,
    2130969766};


  /**
   * Three consecutive ids, 2130969555 to 2130969557.
   */
  public static int[] styleable_v6 = {
    2130969555,
    2130969556,
    2130969557};


  public static int[] styleable_w6 = {
    16843039,
    2130968610,
    2130968633,
    2130968656,
    2130968659,
    2130968660,
    2130968986,
    2130969342,
    2130969519,
    2130969527};



  public static int[] styleable_H6 = {
    16842930,
    16843126,
    16843131,
    16843362,
    2130969462};

  /**
   * Its second id 2130968875 is also slot 0 of styleable_R8.
   */
  public static int[] styleable_I6 = {
    16842960,
    2130968875
  };


  public static int[] styleable_J6 = {
    16843036,
    16843156,
    16843157,
    16843158,
    16843532,
    16843533,
  };
  public static int[] styleable_K6 = {
    16843161,
  };
  public static int[] styleable_L6 = {
    2130968935
  };

  public static int[] styleable_M6 = {
    16843044,
    16843045,
    16843074,
    2130969540,
    2130969566,
    2130969609,
    2130969610,
    2130969614,
    2130969712,
    2130969713,
    2130969714,
    2130969758,
    2130969768,
    2130969769
  };

  public static int[] styleable_N6 = {
    2130969782
  };

  public static int[] styleable_O6 = {
    16842754,
    16842994,
    16843087,
  };
  /**
   * 27 entries from 2130969617 upward, skipping 2130969639 and 2130969642. Slot n holds 2130969617
   * + n only up to slot 21; slot 22 holds 2130969640 and slot 24 holds 2130969643.
   */
  public static int[] styleable_P6 = {
    2130969617,
    2130969618,
    2130969619,
    2130969620,
    2130969621,
    2130969622,
    2130969623,
    2130969624,
    2130969625,
    2130969626,
    2130969627,
    2130969628,
    2130969629,
    2130969630,
    2130969631,
    2130969632,
    2130969633,
    2130969634,
    2130969635,
    2130969636,
    2130969637,
    2130969638,
    2130969640,
    2130969641,
    2130969643,
    2130969644,
    2130969645};
  public static int[] styleable_Q6 = {
    16842901,
    16842902,
    16842903,
    16842904,
    16842906,
    16842907,
    16843105,
    16843106,
    16843107,
    16843108,
    16843692,
    16844165,
    2130969090,
    2130969099,
    2130969650,
    2130969699
  };



  public static int[] styleable_e7 = {
    2130969694};

  /**
   * 74 entries, slots 0 to 73, so the index value 73 held by id_A8 is the last valid position
   * here.
   */
  public static int[] styleable_g7 = {
    16842766,
    16842906,
    16843039,
    16843071,
    16843088,
    16843095,
    16843098,
    2130968702,
    2130968703,
    2130968704,
    2130968705,
    2130968706,
    2130968707,
    2130968708,
    2130968709,
    2130968710,
    2130968711,
    2130968712,
    2130968907,
    2130968908,
    2130968909,
    2130968910,
    2130968911,
    2130968912,
    2130968915,
    2130968916,
    2130968994,
    2130968995,
    2130968996,
    2130968997,
    2130968998,
    2130968999,
    2130969000,
    2130969001,
    2130969008,
    2130969009,
    2130969010,
    2130969011,
    2130969012,
    2130969013,
    2130969015,
    2130969016,
    2130969019,
    2130969113,
    2130969114,
    2130969115,
    2130969116,
    2130969122,
    2130969123,
    2130969124,
    2130969125,
    2130969441,
    2130969442,
    2130969443,
    2130969444,
    2130969445,
    2130969456,
    2130969457,
    2130969458,
    2130969475,
    2130969476,
    2130969477,
    2130969519,
    2130969527,
    2130969570,
    2130969571,
    2130969572,
    2130969573,
    2130969574,
    2130969575,
    2130969576,
    2130969602,
    2130969603,
    2130969604
  };


  public static int[]
  styleable_B8 = {
    16842804,
    2130969002,
    2130969003,
  };

  /**
   * 30 entries. The run 2130968878 to 2130968883 sits at slots 5 to 10 here and at slots 3 to 8 in
   * styleable_a.
   */
  public static int[] styleable_F8 = {
    16842927,
    16843072,
    2130968720,
    2130968793,
    2130968794,
    2130968878,
    2130968879,
    2130968880,
    2130968881,
    2130968882,
    2130968883,
    2130969286,
    2130969288,
    2130969343,
    2130969352,
    2130969406,
    2130969407,
    2130969462,
    2130969597,
    2130969599,
    2130969600,
    2130969730,
    2130969734,
    2130969735,
    2130969736,
    2130969737,
    2130969738,
    2130969739,
    2130969741,
    2130969742
  };

  public static int[] styleable_G8 = {
    16842804,
    16842904,
    16842965,
    16842998,
    16843071,
    16843072,
    16843087,
    2130968659
  };

  /**
   * Eleven entries: 16843552 to 16843560 at slots 0 to 8, then 16843770 and 16843840.
   */
  public static int[] styleable_P8 = {
    16843552,
    16843553,
    16843554,
    16843555,
    16843556,
    16843557,
    16843558,
    16843559,
    16843560,
    16843770,
    16843840,
  };

  public static int[] styleable_Q8 = {
    16842960,
    2130968648,
    2130968872,
    2130968873,
    2130968980,
    2130969200,
    2130969396,
    2130969446,
    2130969569,
    2130969770,
    2130969772
  };

  public static int[] styleable_R8 = {
    2130968875,
    2130969492,
    2130969493,
    2130969494,
    2130969495
  };

  public static int[] styleable_S8 = {
    16842752,
    16842970,
    2130969431,
    2130969434,
    2130969701
  };

  public static int[] styleable_T8 = {
    16842964,
    2130968659,
    2130968660
  };


  /**
   * Single entry 16842948. The same id opens styleable_J1, K1, M1, x2 and x5, and is slot 1 in
   * styleable_y2.
   */
  public static int[] styleable_U8 = {
    16842948 };

  /**
   * Three entries; the declaration spans two lines, which has no effect on the array. Its slot 1
   * id 16842994 also opens styleable_g and is slot 1 of styleable_O6.
   */
  public static int[]
  styleable_V8 = {
    16842960,
    16842994,
    16842995,
  };
}
