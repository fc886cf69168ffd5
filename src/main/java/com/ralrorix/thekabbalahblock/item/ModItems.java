/*
 * Registers 38 items under the mod namespace through one deferred register: 26 letters, ten
 * digits, a colon and an underscore. Each entry is a supplier that builds a new Character with
 * default properties when registration fires. The public RegistryObject fields are how other code,
 * such as the creative tab and the digit roll, reaches each item. The fields hold values only
 * after register has been called with the mod event bus and registration has run.
 */
package com.ralrorix.thekabbalahblock.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Every entry below is keyed by a path under this namespace, so "letter_a" becomes the id
     * thekabbalahblock:letter_a, and each path must be distinct within this register.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "thekabbalahblock");

    /**
     * A supplier is passed instead of an instance so the Item is created during registration.
     * Character needs no import because it is a type in this package: java.lang.Character has no
     * constructor that takes Item.Properties, and a same-package class shadows the implicit
     * java.lang import.
     */
    public static final RegistryObject<Item> LETTER_A = ITEMS.register("letter_a",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_B = ITEMS.register("letter_b",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_C = ITEMS.register("letter_c",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_D = ITEMS.register("letter_d",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_E = ITEMS.register("letter_e",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_F = ITEMS.register("letter_f",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_G = ITEMS.register("letter_g",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_H = ITEMS.register("letter_h",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_I = ITEMS.register("letter_i",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_J = ITEMS.register("letter_j",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_K = ITEMS.register("letter_k",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_L = ITEMS.register("letter_l",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_M = ITEMS.register("letter_m",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_N = ITEMS.register("letter_n",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_O = ITEMS.register("letter_o",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_P = ITEMS.register("letter_p",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_Q = ITEMS.register("letter_q",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_R = ITEMS.register("letter_r",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_S = ITEMS.register("letter_s",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_T = ITEMS.register("letter_t",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_U = ITEMS.register("letter_u",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_V = ITEMS.register("letter_v",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_W = ITEMS.register("letter_w",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_X = ITEMS.register("letter_x",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_Y = ITEMS.register("letter_y",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_Z = ITEMS.register("letter_z",
            () -> new Character(new Item.Properties()));
    /**
     * LETTER_0 through LETTER_9 are the fields HAF_Block_Right_Clicked.execute draws from, so
     * renaming or removing one here needs the matching change there and in the creative tab list.
     */
    public static final RegistryObject<Item> LETTER_0 = ITEMS.register("letter_0",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_1 = ITEMS.register("letter_1",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_2 = ITEMS.register("letter_2",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_3 = ITEMS.register("letter_3",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_4 = ITEMS.register("letter_4",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_5 = ITEMS.register("letter_5",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_6 = ITEMS.register("letter_6",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_7 = ITEMS.register("letter_7",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_8 = ITEMS.register("letter_8",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_9 = ITEMS.register("letter_9",
            () -> new Character(new Item.Properties()));
    /**
     * A colon separates namespace from path in an id and cannot appear in a path, so the symbol
     * items carry their names spelled out as words.
     */
    public static final RegistryObject<Item> LETTER_COLON = ITEMS.register("letter_colon",
            () -> new Character(new Item.Properties()));
    public static final RegistryObject<Item> LETTER_UNDERSCORE = ITEMS.register("letter_underscore",
            () -> new Character(new Item.Properties()));


    /**
     * Until this is called with the mod event bus, none of these items is registered, and calling
     * get() on any field above fails instead of returning an item.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
