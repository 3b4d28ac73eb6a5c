/*
 * Holds 44 int arrays of attribute ids, attrGroup1 to attrGroup44, and int constants that give
 * named positions inside them. Each constant belongs to the array named before "Index", and its
 * value equals the number after it. For example, attrGroup4Index5 = 5 reads attrGroup4[5], which
 * is 0x7F04019A. The class has no methods, so callers need no call order. The arrays are built
 * once, when the class is first initialized. The index constants are compile-time constants, so
 * the compiler copies their values into any class that reads them, and such classes must be
 * recompiled after a value here changes.
 */
package app.res;

/**
 * Attribute id arrays, and the position of each attribute within its array.
 * A field named attrGroupNIndexK holds the position K inside attrGroupN.
 */
public final class ResourceIds {
    /**
     * The constants are interleaved across arrays, not grouped by array, so look a position up by
     * its full name. A position is only meaningful together with the array it names. For example,
     * 5 selects 0x7F04019A in attrGroup4, 0x01010034 in attrGroup8 (its position 0 is a different
     * entry) and 0x7F04019B in attrGroup4 via attrGroup4Index6. Adding an id before position 5 of
     * attrGroup4 would move 0x7F04019A to 6, and this constant would then read its neighbour.
     */
    public static final int attrGroup4Index5 = 5;
    /**
     * Traced through attrGroup8, position 21 holds 0x7F0400C5, 22 holds 0x7F0400C6, and this
     * position 23 holds 0x7F0400C7. The constants therefore depend on every entry before them
     * staying in place.
     */
    public static final int attrGroup8Index23 = 23;
    public static final int attrGroup12Index18 = 18;
    public static final int attrGroup22Index6 = 6;
    public static final int attrGroup28Index1 = 1;
    public static final int attrGroup38Index5 = 5;
    public static final int attrGroup43Index1 = 1;
    /**
     * Position 53 of attrGroup43 is 0x7F04034A, between 0x7F040349 at 52 and 0x7F04034B at 54.
     * attrGroup43 has 65 entries, so the valid positions run from 0 to 64.
     */
    public static final int attrGroup43Index53 = 53;
    public static final int attrGroup4Index6 = 6;
    public static final int attrGroup8Index24 = 24;
    public static final int attrGroup12Index19 = 19;
    public static final int attrGroup22Index7 = 7;
    public static final int attrGroup38Index6 = 6;
    public static final int attrGroup43Index2 = 2;
    public static final int attrGroup43Index54 = 54;
    public static final int attrGroup4Index7 = 7;
    public static final int attrGroup8Index25 = 25;
    public static final int attrGroup22Index8 = 8;
    /**
     * attrGroup29 holds only 0x7F040391 and 0x7F040394. The same two ids also sit at positions 37
     * and 38 of attrGroup8, 16 and 17 of attrGroup6, 17 and 18 of attrGroup22, and 55 and 56 of
     * attrGroup43. This shows that one id takes a different position in each array that contains
     * it.
     */
    public static final int attrGroup29Index0 = 0;
    public static final int attrGroup38Index7 = 7;
    public static final int attrGroup43Index3 = 3;
    /**
     * Positions 55 and 56 of attrGroup43 have no constant here, so the attrGroup43 run jumps from
     * Index54 to Index57. Position 57 holds 0x7F0403D7.
     */
    public static final int attrGroup43Index57 = 57;
    public static final int attrGroup4Index8 = 8;
    public static final int attrGroup8Index26 = 26;
    public static final int attrGroup13Index0 = 0;
    public static final int attrGroup22Index9 = 9;
    public static final int attrGroup29Index1 = 1;
    public static final int attrGroup43Index4 = 4;
    public static final int attrGroup43Index58 = 58;
    public static final int attrGroup4Index9 = 9;
    public static final int attrGroup8Index27 = 27;
    public static final int attrGroup13Index1 = 1;
    public static final int attrGroup22Index10 = 10;
    /**
     * attrGroup39 has three entries, so positions 0, 1 and 2 cover all of it. Position 2 holds
     * 0x0101014F, which also appears at position 5 of attrGroup8.
     */
    public static final int attrGroup39Index0 = 0;
    public static final int attrGroup43Index5 = 5;
    public static final int attrGroup43Index59 = 59;
    public static final int attrGroup4Index10 = 10;
    public static final int attrGroup8Index28 = 28;
    public static final int attrGroup22Index11 = 11;
    /**
     * attrGroup30 and attrGroup31 differ only at position 0: 0x010104B6 here and 0x01010034 there.
     * Positions 1 and 2 of both hold 0x0101057F and 0x7F04027D.
     */
    public static final int attrGroup30Index0 = 0;
    public static final int attrGroup39Index1 = 1;
    public static final int attrGroup43Index6 = 6;
    public static final int attrGroup43Index60 = 60;
    public static final int attrGroup8Index29 = 29;
    public static final int attrGroup14Index0 = 0;
    public static final int attrGroup22Index12 = 12;
    public static final int attrGroup30Index1 = 1;
    public static final int attrGroup39Index2 = 2;
    public static final int attrGroup43Index7 = 7;
    public static final int attrGroup43Index61 = 61;
    /**
     * attrGroup5 has a single entry, so 0 is its only valid position. Any other index throws
     * ArrayIndexOutOfBoundsException. The same holds for attrGroup17, attrGroup21, attrGroup35,
     * attrGroup36 and attrGroup42.
     */
    public static final int attrGroup5Index0 = 0;
    public static final int attrGroup8Index30 = 30;
    /**
     * attrGroup14 has six entries, but no constant names its position 1, which holds 0x7F04016A.
     * The constants for this array are 0, 2, 3, 4 and 5.
     */
    public static final int attrGroup14Index2 = 2;
    public static final int attrGroup22Index13 = 13;
    public static final int attrGroup30Index2 = 2;
    public static final int attrGroup43Index8 = 8;
    public static final int attrGroup43Index62 = 62;
    public static final int attrGroup8Index31 = 31;
    public static final int attrGroup14Index3 = 3;
    public static final int attrGroup22Index14 = 14;
    /**
     * Positions in attrGroup40 cannot be worked out from the id values. Positions 0 to 22 hold
     * 0x7F040400 to 0x7F040416 in steps of one. Position 23 then holds 0x7F040418, because
     * 0x7F040417 is not in the array, and position 25, the last, holds 0x7F04041A.
     */
    public static final int attrGroup40Index0 = 0;
    public static final int attrGroup43Index9 = 9;
    public static final int attrGroup43Index63 = 63;
    public static final int attrGroup6Index0 = 0;
    public static final int attrGroup8Index32 = 32;
    public static final int attrGroup14Index4 = 4;
    public static final int attrGroup22Index15 = 15;
    public static final int attrGroup31Index0 = 0;
    public static final int attrGroup40Index1 = 1;
    public static final int attrGroup43Index10 = 10;
    /**
     * 64 is the last valid position of attrGroup43, whose 65th and final entry is 0x7F0403F1.
     */
    public static final int attrGroup43Index64 = 64;
    public static final int attrGroup6Index1 = 1;
    public static final int attrGroup8Index33 = 33;
    public static final int attrGroup14Index5 = 5;
    public static final int attrGroup22Index16 = 16;
    public static final int attrGroup31Index1 = 1;
    public static final int attrGroup40Index2 = 2;
    public static final int attrGroup43Index11 = 11;
    public static final int attrGroup6Index2 = 2;
    public static final int attrGroup8Index34 = 34;
    /**
     * attrGroup22 has no constants for positions 17 and 18, which hold 0x7F040391 and 0x7F040394.
     * The run goes from Index16 to Index19. Position 19 holds 0x7F0403E5, and 20 holds 0x7F0403E6,
     * the last of 21 entries.
     */
    public static final int attrGroup22Index19 = 19;
    public static final int attrGroup31Index2 = 2;
    public static final int attrGroup40Index3 = 3;
    public static final int attrGroup43Index12 = 12;
    public static final int attrGroup44Index0 = 0;
    public static final int attrGroup6Index3 = 3;
    public static final int attrGroup8Index35 = 35;
    public static final int attrGroup15Index0 = 0;
    public static final int attrGroup22Index20 = 20;
    public static final int attrGroup40Index4 = 4;
    public static final int attrGroup43Index13 = 13;
    public static final int attrGroup44Index1 = 1;
    public static final int attrGroup6Index4 = 4;
    public static final int attrGroup8Index36 = 36;
    public static final int attrGroup15Index1 = 1;
    public static final int attrGroup32Index0 = 0;
    public static final int attrGroup40Index5 = 5;
    public static final int attrGroup43Index14 = 14;
    public static final int attrGroup44Index2 = 2;
    public static final int attrGroup6Index5 = 5;
    public static final int attrGroup8Index37 = 37;
    public static final int attrGroup23Index0 = 0;
    public static final int attrGroup32Index1 = 1;
    public static final int attrGroup40Index6 = 6;
    public static final int attrGroup43Index15 = 15;
    public static final int attrGroup6Index6 = 6;
    /**
     * attrGroup8 has no constant for position 38, which holds 0x7F040394. Position 39 holds
     * 0x7F0403B4.
     */
    public static final int attrGroup8Index39 = 39;
    public static final int attrGroup16Index0 = 0;
    public static final int attrGroup23Index1 = 1;
    public static final int attrGroup40Index7 = 7;
    public static final int attrGroup43Index16 = 16;
    public static final int attrGroup6Index7 = 7;
    public static final int attrGroup8Index40 = 40;
    public static final int attrGroup16Index1 = 1;
    public static final int attrGroup23Index2 = 2;
    public static final int attrGroup33Index0 = 0;
    public static final int attrGroup40Index8 = 8;
    public static final int attrGroup43Index17 = 17;
    public static final int attrGroup6Index8 = 8;
    public static final int attrGroup8Index41 = 41;
    public static final int attrGroup16Index2 = 2;
    public static final int attrGroup33Index1 = 1;
    public static final int attrGroup40Index9 = 9;
    public static final int attrGroup43Index18 = 18;
    public static final int attrGroup6Index9 = 9;
    public static final int attrGroup16Index3 = 3;
    /**
     * attrGroup24 has ten entries, but the constants skip position 0 (0x0101020D) and position 5
     * (0x7F040306). They cover 1 to 4 and 6 to 9.
     */
    public static final int attrGroup24Index1 = 1;
    public static final int attrGroup33Index2 = 2;
    public static final int attrGroup40Index10 = 10;
    public static final int attrGroup43Index19 = 19;
    public static final int attrGroup6Index10 = 10;
    public static final int attrGroup9Index0 = 0;
    public static final int attrGroup16Index4 = 4;
    public static final int attrGroup24Index2 = 2;
    public static final int attrGroup40Index11 = 11;
    public static final int attrGroup43Index20 = 20;
    public static final int attrGroup6Index11 = 11;
    public static final int attrGroup9Index1 = 1;
    public static final int attrGroup16Index5 = 5;
    public static final int attrGroup24Index3 = 3;
    public static final int attrGroup34Index0 = 0;
    public static final int attrGroup40Index12 = 12;
    public static final int attrGroup43Index21 = 21;
    public static final int attrGroup6Index12 = 12;
    public static final int attrGroup9Index2 = 2;
    public static final int attrGroup16Index6 = 6;
    public static final int attrGroup24Index4 = 4;
    public static final int attrGroup34Index1 = 1;
    public static final int attrGroup40Index13 = 13;
    public static final int attrGroup43Index22 = 22;
    public static final int attrGroup6Index13 = 13;
    public static final int attrGroup9Index3 = 3;
    public static final int attrGroup16Index7 = 7;
    /**
     * Position 6 of attrGroup24 holds 0x7F04035A. It follows position 5, which has no named
     * constant.
     */
    public static final int attrGroup24Index6 = 6;
    public static final int attrGroup34Index2 = 2;
    public static final int attrGroup40Index14 = 14;
    public static final int attrGroup43Index23 = 23;
    public static final int attrGroup6Index14 = 14;
    public static final int attrGroup9Index4 = 4;
    public static final int attrGroup16Index8 = 8;
    public static final int attrGroup24Index7 = 7;
    public static final int attrGroup34Index3 = 3;
    public static final int attrGroup40Index15 = 15;
    public static final int attrGroup43Index24 = 24;
    public static final int attrGroup6Index15 = 15;
    public static final int attrGroup9Index5 = 5;
    public static final int attrGroup16Index9 = 9;
    public static final int attrGroup24Index8 = 8;
    public static final int attrGroup34Index4 = 4;
    public static final int attrGroup40Index16 = 16;
    public static final int attrGroup43Index25 = 25;
    public static final int attrGroup6Index16 = 16;
    public static final int attrGroup9Index6 = 6;
    public static final int attrGroup16Index10 = 10;
    public static final int attrGroup24Index9 = 9;
    public static final int attrGroup34Index5 = 5;
    public static final int attrGroup40Index17 = 17;
    public static final int attrGroup43Index26 = 26;
    public static final int attrGroup16Index11 = 11;
    public static final int attrGroup34Index6 = 6;
    public static final int attrGroup40Index18 = 18;
    public static final int attrGroup43Index27 = 27;
    public static final int attrGroup1Index0 = 0;
    /**
     * attrGroup7 has 13 entries, and this is the only named position in it. It selects 0x7F0400A6.
     */
    public static final int attrGroup7Index3 = 3;
    public static final int attrGroup10Index0 = 0;
    public static final int attrGroup16Index12 = 12;
    public static final int attrGroup25Index0 = 0;
    public static final int attrGroup34Index7 = 7;
    public static final int attrGroup40Index19 = 19;
    public static final int attrGroup43Index28 = 28;
    public static final int attrGroup1Index1 = 1;
    public static final int attrGroup10Index1 = 1;
    /**
     * attrGroup16 has no constants for positions 13 and 14, which hold 0x7F040391 and 0x7F040394.
     * Position 15 holds 0x7F0403B4, and Index16 selects 0x7F040493, the last of its 17 entries.
     */
    public static final int attrGroup16Index15 = 15;
    public static final int attrGroup25Index1 = 1;
    public static final int attrGroup34Index8 = 8;
    public static final int attrGroup40Index20 = 20;
    public static final int attrGroup43Index29 = 29;
    public static final int attrGroup1Index2 = 2;
    /**
     * attrGroup8 has 42 entries, and its constants cover positions 0 to 41 except 38.
     */
    public static final int attrGroup8Index0 = 0;
    public static final int attrGroup16Index16 = 16;
    public static final int attrGroup25Index2 = 2;
    public static final int attrGroup34Index9 = 9;
    public static final int attrGroup40Index21 = 21;
    public static final int attrGroup43Index30 = 30;
    public static final int attrGroup1Index3 = 3;
    public static final int attrGroup8Index1 = 1;
    public static final int attrGroup11Index0 = 0;
    public static final int attrGroup25Index3 = 3;
    public static final int attrGroup34Index10 = 10;
    public static final int attrGroup40Index22 = 22;
    public static final int attrGroup43Index31 = 31;
    public static final int attrGroup1Index4 = 4;
    public static final int attrGroup8Index2 = 2;
    public static final int attrGroup11Index1 = 1;
    public static final int attrGroup17Index0 = 0;
    public static final int attrGroup25Index4 = 4;
    public static final int attrGroup40Index23 = 23;
    public static final int attrGroup43Index32 = 32;
    public static final int attrGroup1Index5 = 5;
    public static final int attrGroup8Index3 = 3;
    public static final int attrGroup11Index2 = 2;
    public static final int attrGroup25Index5 = 5;
    public static final int attrGroup35Index0 = 0;
    public static final int attrGroup40Index24 = 24;
    public static final int attrGroup43Index33 = 33;
    public static final int attrGroup1Index6 = 6;
    public static final int attrGroup8Index4 = 4;
    public static final int attrGroup18Index0 = 0;
    public static final int attrGroup25Index6 = 6;
    public static final int attrGroup40Index25 = 25;
    public static final int attrGroup43Index34 = 34;
    public static final int attrGroup1Index7 = 7;
    public static final int attrGroup8Index5 = 5;
    public static final int attrGroup12Index0 = 0;
    public static final int attrGroup18Index1 = 1;
    public static final int attrGroup25Index7 = 7;
    public static final int attrGroup36Index0 = 0;
    public static final int attrGroup43Index35 = 35;
    public static final int attrGroup8Index6 = 6;
    public static final int attrGroup12Index1 = 1;
    public static final int attrGroup25Index8 = 8;
    public static final int attrGroup41Index0 = 0;
    public static final int attrGroup43Index36 = 36;
    public static final int attrGroup2Index0 = 0;
    public static final int attrGroup8Index7 = 7;
    public static final int attrGroup12Index2 = 2;
    public static final int attrGroup19Index0 = 0;
    public static final int attrGroup25Index9 = 9;
    public static final int attrGroup37Index0 = 0;
    public static final int attrGroup41Index1 = 1;
    public static final int attrGroup43Index37 = 37;
    public static final int attrGroup2Index1 = 1;
    public static final int attrGroup8Index8 = 8;
    public static final int attrGroup12Index3 = 3;
    public static final int attrGroup19Index1 = 1;
    public static final int attrGroup37Index1 = 1;
    public static final int attrGroup41Index2 = 2;
    public static final int attrGroup43Index38 = 38;
    public static final int attrGroup8Index9 = 9;
    public static final int attrGroup12Index4 = 4;
    public static final int attrGroup19Index2 = 2;
    public static final int attrGroup26Index0 = 0;
    public static final int attrGroup37Index2 = 2;
    public static final int attrGroup41Index3 = 3;
    public static final int attrGroup43Index39 = 39;
    public static final int attrGroup3Index0 = 0;
    public static final int attrGroup8Index10 = 10;
    public static final int attrGroup12Index5 = 5;
    public static final int attrGroup26Index1 = 1;
    public static final int attrGroup37Index3 = 3;
    public static final int attrGroup41Index4 = 4;
    public static final int attrGroup43Index40 = 40;
    public static final int attrGroup3Index1 = 1;
    public static final int attrGroup8Index11 = 11;
    public static final int attrGroup12Index6 = 6;
    public static final int attrGroup20Index0 = 0;
    public static final int attrGroup26Index2 = 2;
    public static final int attrGroup37Index4 = 4;
    public static final int attrGroup41Index5 = 5;
    public static final int attrGroup43Index41 = 41;
    public static final int attrGroup3Index2 = 2;
    public static final int attrGroup8Index12 = 12;
    public static final int attrGroup12Index7 = 7;
    public static final int attrGroup20Index1 = 1;
    public static final int attrGroup26Index3 = 3;
    public static final int attrGroup37Index5 = 5;
    public static final int attrGroup41Index6 = 6;
    public static final int attrGroup43Index42 = 42;
    public static final int attrGroup3Index3 = 3;
    public static final int attrGroup8Index13 = 13;
    public static final int attrGroup12Index8 = 8;
    public static final int attrGroup20Index2 = 2;
    public static final int attrGroup26Index4 = 4;
    public static final int attrGroup37Index6 = 6;
    public static final int attrGroup41Index7 = 7;
    public static final int attrGroup43Index43 = 43;
    public static final int attrGroup3Index4 = 4;
    public static final int attrGroup8Index14 = 14;
    public static final int attrGroup12Index9 = 9;
    public static final int attrGroup26Index5 = 5;
    public static final int attrGroup37Index7 = 7;
    public static final int attrGroup41Index8 = 8;
    public static final int attrGroup43Index44 = 44;
    public static final int attrGroup3Index5 = 5;
    public static final int attrGroup8Index15 = 15;
    public static final int attrGroup12Index10 = 10;
    public static final int attrGroup21Index0 = 0;
    public static final int attrGroup26Index6 = 6;
    public static final int attrGroup37Index8 = 8;
    public static final int attrGroup41Index9 = 9;
    public static final int attrGroup43Index45 = 45;
    public static final int attrGroup3Index6 = 6;
    public static final int attrGroup8Index16 = 16;
    public static final int attrGroup12Index11 = 11;
    /**
     * attrGroup26 has twelve entries, and its constants cover positions 0 to 6, then 10 and 11.
     * Position 10 holds 0x7F0403E5.
     */
    public static final int attrGroup26Index10 = 10;
    public static final int attrGroup37Index9 = 9;
    public static final int attrGroup41Index10 = 10;
    public static final int attrGroup43Index46 = 46;
    public static final int attrGroup8Index17 = 17;
    public static final int attrGroup12Index12 = 12;
    public static final int attrGroup22Index0 = 0;
    public static final int attrGroup26Index11 = 11;
    /**
     * attrGroup41 has 16 entries. Its constants cover 0 to 10, 12 and 14. Position 12 holds
     * 0x7F0401BB, while 11 (0x01010585), 13 (0x7F0401C4) and 15 (0x7F040443) have no constant.
     */
    public static final int attrGroup41Index12 = 12;
    public static final int attrGroup43Index47 = 47;
    public static final int attrGroup4Index0 = 0;
    public static final int attrGroup8Index18 = 18;
    public static final int attrGroup12Index13 = 13;
    public static final int attrGroup22Index1 = 1;
    public static final int attrGroup38Index0 = 0;
    /**
     * Position 14 of attrGroup41 holds 0x7F040426.
     */
    public static final int attrGroup41Index14 = 14;
    public static final int attrGroup43Index48 = 48;
    public static final int attrGroup4Index1 = 1;
    public static final int attrGroup8Index19 = 19;
    public static final int attrGroup12Index14 = 14;
    public static final int attrGroup22Index2 = 2;
    public static final int attrGroup27Index0 = 0;
    public static final int attrGroup38Index1 = 1;
    public static final int attrGroup43Index49 = 49;
    public static final int attrGroup4Index2 = 2;
    public static final int attrGroup8Index20 = 20;
    public static final int attrGroup12Index15 = 15;
    public static final int attrGroup22Index3 = 3;
    public static final int attrGroup27Index1 = 1;
    public static final int attrGroup38Index2 = 2;
    /**
     * attrGroup42 has one entry, 0x7F040441, so 0 is its only valid position.
     */
    public static final int attrGroup42Index0 = 0;
    public static final int attrGroup43Index50 = 50;
    public static final int attrGroup4Index3 = 3;
    public static final int attrGroup8Index21 = 21;
    public static final int attrGroup12Index16 = 16;
    public static final int attrGroup22Index4 = 4;
    public static final int attrGroup38Index3 = 3;
    public static final int attrGroup43Index51 = 51;
    public static final int attrGroup4Index4 = 4;
    public static final int attrGroup8Index22 = 22;
    public static final int attrGroup12Index17 = 17;
    public static final int attrGroup22Index5 = 5;
    public static final int attrGroup28Index0 = 0;
    public static final int attrGroup38Index4 = 4;
    /**
     * Position 0 of attrGroup43 holds 0x0101000E, which is also position 0 of attrGroup16.
     */
    public static final int attrGroup43Index0 = 0;
    public static final int attrGroup43Index52 = 52;
    /**
     * The arrays are public static final. final fixes only the reference, so every reader shares
     * one array object, and a write to an element is seen by all of them. Each array is in
     * ascending numeric order, so Arrays.binarySearch(attrGroupN, id) returns an id's position, or
     * a negative number if the id is absent. For example, searching attrGroup1 for 0x7F04016A
     * returns 3. Adding an id out of order would break such searches.
     */
    public static final int[] attrGroup1 = { 0x010100D4, 0x0101048F, 0x01010540, 0x7F04016A, 0x7F04018B, 0x7F04027A, 0x7F04027B, 0x7F0403E3, };
    public static final int[] attrGroup2 = { 0x7F040277, 0x7F040278, };
    public static final int[] attrGroup3 = { 0x7F040050, 0x7F04005A, 0x7F04005C, 0x7F0401E4, 0x7F0402CF, 0x7F040308, 0x7F04049C, };
    /**
     * attrGroup4 has 11 entries, at positions 0 to 10, and all of them have constants. 0x7F04016A
     * sits at position 1 here, at position 3 of attrGroup1, and at position 9 of attrGroup22.
     */
    public static final int[] attrGroup4 = { 0x7F040058, 0x7F04016A, 0x7F040197, 0x7F040198, 0x7F040199, 0x7F04019A, 0x7F04019B, 0x7F0401DB, 0x7F040316, 0x7F040318, 0x7F040319, };
    public static final int[] attrGroup5 = { 0x7F040203, };
    /**
     * attrGroup6 has 18 entries. Its constants run from 0 to 16, so position 17, which holds
     * 0x7F040394, has no name.
     */
    public static final int[] attrGroup6 = { 0x0101011F, 0x01010440, 0x7F040058, 0x7F040065, 0x7F040066, 0x7F040067, 0x7F040068, 0x7F040069, 0x7F04006B, 0x7F04006C, 0x7F04006D, 0x7F0401CD, 0x7F040316, 0x7F040318, 0x7F040319, 0x7F04031C, 0x7F040391, 0x7F040394, };
    public static final int[] attrGroup7 = { 0x0101013F, 0x01010140, 0x7F0400A2, 0x7F0400A3, 0x7F0400A4, 0x7F0400A6, 0x7F0400A7, 0x7F0400A8, 0x7F040108, 0x7F040109, 0x7F04010B, 0x7F04010C, 0x7F04010E, };
    /**
     * attrGroup8 is the second longest array, with 42 entries. Removing or adding any entry below
     * position 41 shifts every named position after it, and each affected attrGroup8IndexK would
     * then read a different id.
     */
    public static final int[] attrGroup8 = { 0x01010034, 0x01010095, 0x01010098, 0x010100AB, 0x0101011F, 0x0101014F, 0x010101E5, 0x7F0400AF, 0x7F0400B0, 0x7F0400B3, 0x7F0400B4, 0x7F0400B6, 0x7F0400B7, 0x7F0400B8, 0x7F0400BA, 0x7F0400BB, 0x7F0400BC, 0x7F0400BD, 0x7F0400BE, 0x7F0400BF, 0x7F0400C0, 0x7F0400C5, 0x7F0400C6, 0x7F0400C7, 0x7F0400C9, 0x7F0400D2, 0x7F0400D3, 0x7F0400D4, 0x7F0400D5, 0x7F0400D6, 0x7F0400D7, 0x7F0400D8, 0x7F040178, 0x7F0401D9, 0x7F0401E7, 0x7F0401EC, 0x7F040368, 0x7F040391, 0x7F040394, 0x7F0403B4, 0x7F040440, 0x7F040444, };
    public static final int[] attrGroup9 = { 0x7F0400AE, 0x7F0400C1, 0x7F0400C2, 0x7F0400C3, 0x7F04038F, 0x7F0403C5, 0x7F0403C7, };
    public static final int[] attrGroup10 = { 0x7F0400CE, 0x7F0400D1, };
    public static final int[] attrGroup11 = { 0x7F0400CF, 0x7F0402C7, 0x7F040390, };
    /**
     * attrGroup12 has 20 entries, at positions 0 to 19, and each position has a constant. Index19
     * selects 0x7F04046A.
     */
    public static final int[] attrGroup12 = { 0x7F0400DD, 0x7F0400DE, 0x7F04010F, 0x7F04018D, 0x7F04018E, 0x7F04018F, 0x7F040190, 0x7F040191, 0x7F040192, 0x7F040193, 0x7F040196, 0x7F0401C6, 0x7F0402D3, 0x7F04037D, 0x7F04037F, 0x7F0403E4, 0x7F04045C, 0x7F04045E, 0x7F04045F, 0x7F04046A, };
    public static final int[] attrGroup13 = { 0x7F040230, 0x7F040231, };
    public static final int[] attrGroup14 = { 0x7F0400DC, 0x7F04016A, 0x7F040194, 0x7F0401D9, 0x7F0403B4, 0x7F0403C2, };
    public static final int[] attrGroup15 = { 0x7F040063, 0x7F040064, };
    /**
     * attrGroup16 begins with 0x0101000E, the same id that begins attrGroup43. The two arrays then
     * diverge.
     */
    public static final int[] attrGroup16 = { 0x0101000E, 0x7F040058, 0x7F040059, 0x7F04006E, 0x7F04016A, 0x7F040178, 0x7F04019C, 0x7F04019D, 0x7F0401D9, 0x7F0401E5, 0x7F0402D1, 0x7F04034D, 0x7F040368, 0x7F040391, 0x7F040394, 0x7F0403B4, 0x7F040493, };
    public static final int[] attrGroup17 = { 0x7F040063, };
    public static final int[] attrGroup18 = { 0x7F040211, 0x7F04027E, };
    public static final int[] attrGroup19 = { 0x01010109, 0x01010200, 0x7F0401C7, };
    public static final int[] attrGroup20 = { 0x7F040316, 0x7F040318, 0x7F040319, 0x7F04031C, };
    public static final int[] attrGroup21 = { 0x01010220, };
    /**
     * attrGroup22 repeats four ids that also open attrGroup25, 0x010101B7 to 0x010101BA. They sit
     * at positions 1 to 4 here and at 0 to 3 in attrGroup25, so attrGroup22Index1 and
     * attrGroup25Index0 select the same id.
     */
    public static final int[] attrGroup22 = { 0x010100D4, 0x010101B7, 0x010101B8, 0x010101B9, 0x010101BA, 0x010101E5, 0x7F040058, 0x7F040059, 0x7F040119, 0x7F04016A, 0x7F0401E6, 0x7F0401E8, 0x7F0401E9, 0x7F0401EA, 0x7F0401ED, 0x7F0401EE, 0x7F040368, 0x7F040391, 0x7F040394, 0x7F0403E5, 0x7F0403E6, };
    public static final int[] attrGroup23 = { 0x7F0400AD, 0x7F04038F, 0x7F0403C7, };
    public static final int[] attrGroup24 = { 0x0101020D, 0x7F040134, 0x7F040135, 0x7F040136, 0x7F040137, 0x7F040306, 0x7F04035A, 0x7F0404B6, 0x7F0404B7, 0x7F0404B8, };
    public static final int[] attrGroup25 = { 0x010101B7, 0x010101B8, 0x010101B9, 0x010101BA, 0x7F040201, 0x7F04020A, 0x7F04020B, 0x7F040212, 0x7F040213, 0x7F040217, };
    public static final int[] attrGroup26 = { 0x010101E5, 0x7F0400A5, 0x7F0400AF, 0x7F0400B1, 0x7F0400B2, 0x7F0400B3, 0x7F040368, 0x7F040391, 0x7F040394, 0x7F0403DF, 0x7F0403E5, 0x7F0403E6, };
    /**
     * attrGroup27 and attrGroup28 hold the same two ids in the same order, but they are separate
     * array objects. attrGroup27 == attrGroup28 is false, while Arrays.equals returns true, and a
     * write to one does not show in the other.
     */
    public static final int[] attrGroup27 = { 0x7F040095, 0x7F040495, };
    public static final int[] attrGroup28 = { 0x7F040095, 0x7F040495, };
    public static final int[] attrGroup29 = { 0x7F040391, 0x7F040394, };
    /**
     * attrGroup30 and attrGroup31 are both three entries long, so their constants 0 to 2 cover
     * them completely.
     */
    public static final int[] attrGroup30 = { 0x010104B6, 0x0101057F, 0x7F04027D, };
    public static final int[] attrGroup31 = { 0x01010034, 0x0101057F, 0x7F04027D, };
    public static final int[] attrGroup32 = { 0x7F0400D0, 0x7F04021C, };
    public static final int[] attrGroup33 = { 0x7F0402FF, 0x7F0403EA, 0x7F04045D, };
    public static final int[] attrGroup34 = { 0x7F040058, 0x7F04016A, 0x7F040200, 0x7F040205, 0x7F040206, 0x7F040209, 0x7F040215, 0x7F040216, 0x7F040217, 0x7F040221, 0x7F0402D7, };
    public static final int[] attrGroup35 = { 0x7F0402C7, };
    public static final int[] attrGroup36 = { 0x7F04006A, };
    public static final int[] attrGroup37 = { 0x7F040114, 0x7F040115, 0x7F040116, 0x7F040117, 0x7F040118, 0x7F04011A, 0x7F04011B, 0x7F04011C, 0x7F04011D, 0x7F04011E, };
    public static final int[] attrGroup38 = { 0x0101011F, 0x7F040023, 0x7F040039, 0x7F040055, 0x7F040058, 0x7F040059, 0x7F04016A, 0x7F0402CD, };
    public static final int[] attrGroup39 = { 0x01010002, 0x010100F2, 0x0101014F, };
    /**
     * attrGroup40 has 26 entries, and each of its positions 0 to 25 has a constant.
     */
    public static final int[] attrGroup40 = { 0x7F040400, 0x7F040401, 0x7F040402, 0x7F040403, 0x7F040404, 0x7F040405, 0x7F040406, 0x7F040407, 0x7F040408, 0x7F040409, 0x7F04040A, 0x7F04040B, 0x7F04040C, 0x7F04040D, 0x7F04040E, 0x7F04040F, 0x7F040410, 0x7F040411, 0x7F040412, 0x7F040413, 0x7F040414, 0x7F040415, 0x7F040416, 0x7F040418, 0x7F040419, 0x7F04041A, };
    /**
     * attrGroup41 opens with ten ids whose high bytes are 0x0101, from 0x01010095 to 0x01010164.
     * After two more such ids at 10 and 11, it ends with four ids in the 0x7F04 range at positions
     * 12 to 15.
     */
    public static final int[] attrGroup41 = { 0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x0101009A, 0x0101009B, 0x01010161, 0x01010162, 0x01010163, 0x01010164, 0x010103AC, 0x01010585, 0x7F0401BB, 0x7F0401C4, 0x7F040426, 0x7F040443, };
    public static final int[] attrGroup42 = { 0x7F040441, };
    /**
     * attrGroup43 is the longest array, with 65 entries. Its constants cover 0 to 54 and 57 to 64.
     * An entry added or removed here shifts up to 63 named positions, so each attrGroup43IndexK
     * above the change must be moved by the same amount.
     */
    public static final int[] attrGroup43 = { 0x0101000E, 0x0101009A, 0x0101011F, 0x0101013F, 0x01010150, 0x7F040076, 0x7F040077, 0x7F040078, 0x7F040079, 0x7F04007A, 0x7F04007B, 0x7F04007C, 0x7F04007D, 0x7F04007E, 0x7F04007F, 0x7F040080, 0x7F04011F, 0x7F040120, 0x7F040121, 0x7F040122, 0x7F040123, 0x7F040124, 0x7F040170, 0x7F040171, 0x7F040172, 0x7F040173, 0x7F040174, 0x7F040175, 0x7F04017D, 0x7F04017E, 0x7F04017F, 0x7F040180, 0x7F040181, 0x7F040182, 0x7F040183, 0x7F04018C, 0x7F0401D4, 0x7F0401D5, 0x7F0401D6, 0x7F0401D7, 0x7F0401DE, 0x7F0401DF, 0x7F0401E0, 0x7F0401E1, 0x7F040320, 0x7F040321, 0x7F040322, 0x7F040323, 0x7F040324, 0x7F04032E, 0x7F04032F, 0x7F040330, 0x7F040349, 0x7F04034A, 0x7F04034B, 0x7F040391, 0x7F040394, 0x7F0403D7, 0x7F0403D8, 0x7F0403D9, 0x7F0403DA, 0x7F0403DB, 0x7F0403EF, 0x7F0403F0, 0x7F0403F1, };
    /**
     * attrGroup44 has three entries, and its constants 0, 1 and 2 cover it completely. Position 0
     * holds 0x01010034, which is also position 0 of attrGroup8 and attrGroup31.
     */
    public static final int[] attrGroup44 = { 0x01010034, 0x7F040176, 0x7F040177, };
}
