// Stand-in for ModMenu's ModMenuApi: the "modmenu" entry point.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
