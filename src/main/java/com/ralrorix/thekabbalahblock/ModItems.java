/*
 * Static slots for thirty-eight character items: letters A to Z, digits 0 to 9, colon and
 * underscore. Each field stays null until TheKabbalahBlockFabric.registerItems assigns the
 * registered instance, so any code that reads these slots before that point gets null.
 */
package com.ralrorix.thekabbalahblock;

import net.minecraft.world.item.Item;

public class ModItems {
	public static Item LETTER_A;
	public static Item LETTER_B;
	public static Item LETTER_C;
	public static Item LETTER_D;
	public static Item LETTER_E;
	public static Item LETTER_F;
	public static Item LETTER_G;
	public static Item LETTER_H;
	public static Item LETTER_I;
	public static Item LETTER_J;
	public static Item LETTER_K;
	public static Item LETTER_L;
	public static Item LETTER_M;
	public static Item LETTER_N;
	public static Item LETTER_O;
	public static Item LETTER_P;
	public static Item LETTER_Q;
	public static Item LETTER_R;
	public static Item LETTER_S;
	public static Item LETTER_T;
	public static Item LETTER_U;
	public static Item LETTER_V;
	public static Item LETTER_W;
	public static Item LETTER_X;
	public static Item LETTER_Y;
	public static Item LETTER_Z;
	/**
	 * The ten digit slots are the ones KabbalahBlockNormal picks from when it drops a random item.
	 */
	public static Item LETTER_0;
	public static Item LETTER_1;
	public static Item LETTER_2;
	public static Item LETTER_3;
	public static Item LETTER_4;
	public static Item LETTER_5;
	public static Item LETTER_6;
	public static Item LETTER_7;
	public static Item LETTER_8;
	public static Item LETTER_9;
	/**
	 * Registered under the paths letter_colon and letter_underscore.
	 */
	public static Item LETTER_COLON;
	public static Item LETTER_UNDERSCORE;
}
