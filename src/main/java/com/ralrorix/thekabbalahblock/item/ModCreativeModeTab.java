/*
 * Declares one creative inventory tab under the mod namespace through a deferred register and
 * fills it with the mod's items and blocks. The tab is built by a supplier when the register
 * fires. Its contents lambda adds all 38 items from ModItems, then three blocks from ModBlocks, in
 * a fixed order. Nothing exists until register has been called with the mod event bus.
 */
package com.ralrorix.thekabbalahblock.item;

import com.ralrorix.thekabbalahblock.block.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTab {
    /**
     * Uses the same namespace string as ModItems, so the tab's id sits beside the items it lists.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_,
            "thekabbalahblock");

    /**
     * The icon and the contents are lambdas, so the item and block lookups run when the tab is
     * built or filled rather than at class load, when the RegistryObjects may not yet hold values.
     */
    public static final RegistryObject<CreativeModeTab> LETTERS_TAB = CREATIVE_MODE_TABS.register("letters_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.LETTER_A.get()))
                    .m_257941_(Component.m_237115_("creativetab.letters_tab"))
                    .m_257501_((parameters, output) -> {
                        // The 26 letters go in alphabetical order, A through Z, and this call
                        // order is the order the entries are added to the tab.
                        output.m_246326_((ItemLike) ModItems.LETTER_A.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_B.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_C.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_D.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_E.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_F.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_G.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_H.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_I.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_J.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_K.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_L.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_M.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_N.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_O.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_P.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_Q.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_R.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_S.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_T.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_U.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_V.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_W.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_X.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_Y.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_Z.get());
                        // The ten digits follow, 0 through 9; these are the same items the digit
                        // roll in HAF_Block_Right_Clicked hands out.
                        output.m_246326_((ItemLike) ModItems.LETTER_0.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_1.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_2.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_3.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_4.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_5.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_6.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_7.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_8.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_9.get());
                        // The two symbol items close the item list, and the three blocks come
                        // last; the blocks come from a separate register in ModBlocks, which must
                        // also be registered for these get() calls to succeed.
                        output.m_246326_((ItemLike) ModItems.LETTER_COLON.get());
                        output.m_246326_((ItemLike) ModItems.LETTER_UNDERSCORE.get());
                        output.m_246326_((ItemLike) ModBlocks.KABBALAH_BLOCK.get());
                        output.m_246326_((ItemLike) ModBlocks.KABBALAH_BLOCK_HAF.get());
                        output.m_246326_((ItemLike) ModBlocks.KABBALAH_BLOCK_PULSING.get());
                    })
                    .m_257652_());

    /**
     * Hands the register to the given bus; until this runs LETTERS_TAB holds no tab.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
