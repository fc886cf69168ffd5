/*
 * Checks fabric.mod.json against the code. Its id must equal Constants.MOD_ID. Its entrypoints
 * must have exactly the keys main, client and modmenu, and every class listed under a key must
 * build with a no-arg constructor into the interface Fabric calls for that key.
 */
package com.ralrorix.thekabbalahblock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import org.junit.jupiter.api.Test;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

class FabricModJsonTest {

    @Test
    void entryPointsLoadAsTheTypesFabricCallsThemAs() throws Exception {
        JsonObject mod;
        try (Reader reader = new InputStreamReader(getClass().getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(reader).getAsJsonObject();
        }
        assertEquals(Constants.MOD_ID, mod.get("id").getAsString());
        Map<String, Class<?>> types = Map.of(
                "main", ModInitializer.class, "client", ClientModInitializer.class, "modmenu", ModMenuApi.class);
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Set equality fails on an entry-point kind that is extra or missing, so adding a kind
        // needs a new entry in the map above.
        assertEquals(types.keySet(), entrypoints.keySet());
        for (Map.Entry<String, Class<?>> type : types.entrySet()) {
            for (JsonElement className : entrypoints.getAsJsonArray(type.getKey())) {
                // newInstance runs each constructor, so a constructor that throws also fails the
                // test.
                assertInstanceOf(type.getValue(), Class.forName(className.getAsString()).getDeclaredConstructor().newInstance());
            }
        }
    }
}
