/*
 * Holds shared colour and size values as public static fields that other code reads directly. None
 * are final, so an assignment anywhere changes what every reader sees, and colour fields hand out
 * shared instances. Initializers run top to bottom on class load, which is why arrays and aliases
 * sit below the fields they reference.
 */
package app.ui.theme;

import d.d.a.q.a_2;

public class DesignConstants {
    /**
     * Each new builds a separate object, so later fields repeating this literal, like
     * colorDefaultBlue and colorLink, are not the same reference.
     */
    public static a_2 colorPrimary = new a_2(0x09355aff);
    public static a_2 colorSecondary = new a_2(0x01243dff);
    /**
     * Design size is 1280 by 720. sideMargin below also holds 720, as its own field that does not
     * follow designHeight if either is reassigned.
     */
    public static float designWidth = 1280f;
    public static float designHeight = 720f;
    public static float iconSize = 45;
    public static float baseOffset = 0;
    public static float rowHeight = 49f;
    public static float panelHeight = 76f;
    public static float cellWidth = 60;
    public static float cellHeight = 60;
    public static float borderWidth = 5;
    public static boolean debugMode = false;
    public static float alphaStep = 0.1f;
    public static float pulseDelay = 0.1f;
    public static float sideMargin = 720f;

    /**
     * As a static nested class, its fields are set when ColorPalette is first used, not when
     * DesignConstants loads.
     */
    public static class ColorPalette {
        public static a_2 colorFrame = new a_2(0xf8ba14ff);
        public static a_2 colorHighlight = new a_2(0x2990e7ff);
        public static a_2 colorShadow = new a_2(0xde52d5ff);
        public static a_2 colorOverlay = new a_2(0x9150f4ff);
        public static a_2 colorTextPrimary = new a_2(0x41c037ff);
        public static a_2 colorTextSecondary = new a_2(0xf04e51ff);

        public static a_2 colorPadBackground = new a_2(0xffee75ff);
        public static a_2 colorMapBackground = new a_2(0x142942ff);
        public static a_2 colorBorderDark = new a_2(0x924ef7ff);

        /**
         * Holds the same references as the six fields listed, not copies, so it must stay below
         * them; placed above, it would capture null entries.
         */
        public static a_2[] gradientStops = new a_2[]{
                colorTextPrimary,
                colorFrame,
                colorTextSecondary,
                colorHighlight,
                colorOverlay,
                colorShadow
        };

        public static a_2 colorBackdrop = new a_2(0xf2f2f2ff);
        public static a_2 colorButtonFace = new a_2(0xc5c5c5ff);
        public static a_2 colorButtonPressed = new a_2(0x3abd6bff);
        public static a_2 colorDefaultBlue = new a_2(0x01243dff);

        public static a_2 colorPanelLight = new a_2(0x3fcccdff);
        public static a_2 colorDivider = new a_2(0xe9d01bff);
        public static a_2 colorDisabled = new a_2(0x924ef7ff);
        public static a_2 colorTabActive = new a_2(0xf04e51ff);

        public static a_2 colorWarning = new a_2(0xffc207ff);
        /**
         * Unlike gradientStops, this array builds its own objects, so no named field shares them.
         */
        public static a_2[] gradientPalette = new a_2[]{
                new a_2(0x34383cff),
                new a_2(0x3e84cbff),
                new a_2(0x7961c7ff),
                new a_2(0xdb5e5eff),
        };
        public static a_2 colorSelection = new a_2(0x7961c7ff);

        /**
         * The first entry is a new object built from a_2.g, not a_2.g itself, the same pattern
         * colorActiveLabel uses.
         */
        public static a_2[] pulseGradient = new a_2[]{new a_2(a_2.g), new a_2(0x34383cff)};

        // unused
        static {
            new a_2(0x297accff);
        }

        public static a_2 colorHeader = new a_2(0x3abd6bff);
        public static a_2 colorSubtitle = new a_2(0x924ef7ff);
        public static a_2 colorAccentSoft = new a_2(0xe9d01bff);

        // unused
        static {
            a_2[] sparkleColors = new a_2[]{
                    new a_2(0x4caf50ff),
                    new a_2(0xffc107ff),
                    new a_2(0x5677fcff),
                    new a_2(0xff5722ff),
                    new a_2(0x873cf1ff)
            };
            new a_2(0xb3b3b3ff);
            a_2[] accentColors = new a_2[]{
                    new a_2(0xeb806eff),
                    new a_2(0xd878e5ff),
                    new a_2(0xe9d01bff),
                    new a_2(0x3fcccdff),
                    new a_2(0x8fc2e8ff)
            };
        }

        public static a_2 colorLink = new a_2(0x01243dff);
        /**
         * Same object as colorSelection, so it must be declared after it or it would be null.
         */
        public static a_2 colorCaption = colorSelection;
        public static a_2 colorGlow = new a_2(0x3ecccefF);
        public static a_2 colorSeparator = new a_2(0xead01bff);
        public static a_2 colorMuted = new a_2(0xd878e4ff);

        /**
         * Both slots point to colorBackdrop, so the two entries are one reference.
         */
        public static a_2[] fadeColors = new a_2[]{ colorBackdrop, colorBackdrop };
        public static a_2 colorTitle = new a_2(0xd8dde2ff);

        // unused
        static {
            new a_2(0x09355aff);
        }

        /**
         * The second and third entries share a literal but are distinct objects.
         */
        public static a_2[] rainbowColors = new a_2[]{
                new a_2(0x38c189ff),
                new a_2(0x7961c7ff),
                new a_2(0x7961c7ff),
                new a_2(0xb47651ff)
        };
        public static a_2 colorFooter = new a_2(0x01233cff);
        public static a_2 colorPromo = new a_2(0x8d8d8dff);
        public static a_2 colorBadge = new a_2(0x9db5d1ff);

        // unused
        static {
            a_2 colorDebugFrame = a_2.g;
        }

        // Colours the screens read; values from the literals above.
        public static a_2 colorButton = new a_2(0x3abd6bff);
        public static a_2 colorLabel = new a_2(0x01233cff);
        public static a_2 colorInactive = new a_2(0xb3b3b3ff);
        public static a_2 hintColor = new a_2(0x297accff);
        public static a_2 colorLevelsTab = new a_2(0xe9d01bff);
        public static a_2 colorChallengeTab = new a_2(0x3fcccdff);
        public static a_2 colorDailyTab = new a_2(0x8fc2e8ff);
        public static a_2 colorActiveLabel = new a_2(a_2.g);
        public static a_2 colorInactiveTab = new a_2(0xc5c5c5ff);
        public static a_2 borderColor = new a_2(0xd8dde2ff);
    }
    /**
     * These two belong to the outer class, so they are set on DesignConstants load, after
     * sideMargin in textual order.
     */
    public static a_2 defaultColor = new a_2(0x142942ff);
    public static a_2 stripeColor = new a_2(0xf2f2f2ff);
}
