// Stand-in for kotlin.internal.jdk8.JDK8PlatformImplementations.ReflectSdkVersion under its minified
// name: a is the Android SDK version.
package y1;

public final class a_2 {
    public static final Integer a = android.os.Build.VERSION.SDK_INT;

    private a_2() {
    }
}
