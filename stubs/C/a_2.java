// Stand-in for material3's dark colour tokens (ColorDarkTokens): packed argb longs (see W.J_2).
package C;

public final class a_2 {
    private a_2() {
    }

    public static final long a = 0xFF1D1B20L, b = 0xFFE6E0E9L, c = 0xFF8C1D18L, d = 0xFFF2B8B5L,
            e = 0xFF4F378BL, f = 0xFF601410L, g = 0xFF141218L, h = 0xFF601410L, i = 0xFFF9DEDCL,
            j = 0xFFEADDFFL, k = 0xFF4A4458L, l = 0xFFE8DEF8L, m = 0xFFCAC4D0L, n = 0xFF633B48L,
            o = 0xFFFFD8E4L, p = 0xFF938F99L, q = 0xFF49454FL, r = 0xFF6750A4L, s = 0xFF000000L,
            t = 0xFFCCC2DCL, u = 0xFF332D41L, v = 0xFF3B383EL, w = 0xFF211F26L, x = 0xFF2B2930L,
            y = 0xFF36343BL, z = 0xFF1D1B20L, A = 0xFF0F0D13L, B = 0xFF2B2930L, C_3 = 0xFF49454FL,
            D = 0xFFEFB8C8L, E = 0xFF492532L;
}
