// Stand-in for the Jankson @Comment that Cloth Config ships: a comment on a config field.
package me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface Comment {
    String value();
}
