#!/usr/bin/env bash
# Build step (run by the pom in generate-sources): gathers the sources to compile, unpacks the library aars,
# merges their res/ with the app's through Debian's aapt v1, writes the R classes and the resource apk that
# Robolectric reads.
# Args: <framework-res.apk> <jetifier classpath>
set -euo pipefail
FRAMEWORK=$1
JETIFIER_CP=$2
T=target
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/tmp

# 0. Sources: src/main/java less the files listed in excluded-sources.txt, and the stand-ins in stubs/.
rm -rf $T/src && mkdir -p $T/src
for root in src/main/java stubs/src/main/java; do
    [ -d $root ] || continue
    (cd $root && find . -name '*.java' | sed 's|^\./||' | { grep -vxFf "$OLDPWD/excluded-sources.txt" || true; } |
        tar -cf - -T -) | (cd $T/src && tar -xf -)
done

# 1. Unpack each aar once (old support-library aars are jetified first); classes go to target/classes.
for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    [ -d "$dir" ] && continue
    src=$aar
    if ! unzip -p "$aar" AndroidManifest.xml | grep -q 'package="androidx\.' &&
        unzip -p "$aar" classes.jar 2>/dev/null | python3 -c 'import sys,zipfile,io
z=zipfile.ZipFile(io.BytesIO(sys.stdin.buffer.read()))
sys.exit(0 if any(b"android/support/" in z.read(n) for n in z.namelist() if n.endswith(".class")) else 1)'; then
        mkdir -p $T/jetified
        java -cp "$JETIFIER_CP" build/Jetify.java "$aar" "$T/jetified/$name.aar" >/dev/null
        src=$T/jetified/$name.aar
    fi
    mkdir -p "$dir"
    unzip -q -o "$src" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes
    done
    # aapt v1 reads neither <id name/> nor android: attrs re-declared with a format, nor forward @id references.
    if [ -d "$dir/res" ]; then
        find "$dir/res" -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
            s/<id name=/<item type="id" name=/g;
            s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g;
            s/<attr format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g;
            s/"\@id\//"\@+id\//g if $ARGV =~ m{/(layout|drawable)[^/]*/};'
    fi
done

# Robolectric's own test aars: classes only, into target/test-classes.
for aar in $T/aar-test/*.aar; do
    [ -f "$aar" ] || continue
    unzip -p "$aar" classes.jar > $T/tmp/test-aar.jar
    unzip -q -o $T/tmp/test-aar.jar -d $T/test-classes
done

# 2. aapt: the app's res first, then each library's.
args=()
packages=()
for dir in $T/aar/*/; do
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S src/main/res "${args[@]}" "${assets[@]}" -J $T/generated-sources/r -F $T/resources.ap_

# 3. The app's R nested classes become extendable; every other package's R extends them.
APP_R=$T/generated-sources/r/com/smart/trading/R.java
sed -i 's/public static final class /public static class /' $APP_R
types=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' $APP_R)
for pkg in "${packages[@]}" cn.calmebex.base com.huawei.hms.mlplugin.card.bcr; do
    [ "$pkg" = com.smart.trading ] && continue
    d=$T/generated-sources/r/${pkg//.//}
    mkdir -p "$d"
    {
        echo "package $pkg;"
        echo "public final class R {"
        for t in $types; do echo "    public static class $t extends com.smart.trading.R.$t {}"; done
        echo "}"
    } > "$d/R.java"
done

# 4. Robolectric's binary resources.
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.smart.trading
PROPS
