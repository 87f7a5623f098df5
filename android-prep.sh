#!/usr/bin/env bash
# Prepares Android bits for a plain-Maven build (run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin copied the AAR dependencies to target/aar/{main,test}/*.aar).
#  1. unpacks every AAR; its classes.jar (+ libs/*.jar) goes into target/classes
#     (test-scope AARs into target/test-classes), so javac, kotlinc and surefire see them;
#  2. copies each AAR's res/ and rewrites the few aapt2-only constructs that aapt v1 rejects;
#  3. runs Debian's aapt (v1) once: R.java for the app and for every library package
#     (--extra-packages), plus the binary resource apk Robolectric loads;
#  4. writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail

BASE="$(cd "${1:-$(dirname "$0")}" && pwd)"
T="${2:-$BASE/target}"
APP_PACKAGE="${APP_PACKAGE:-com.soldelin.tropicalislan}"
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
AAPT="${AAPT:-aapt}"

AAR_DIR="$T/aar"
RES_DIR="$T/aar/res"
GEN="$T/generated-sources/aapt"
APK="$T/aapt/resources.ap_"

rm -rf "$AAR_DIR/x" "$RES_DIR" "$GEN" "$T/aapt"
mkdir -p "$AAR_DIR/x" "$RES_DIR" "$GEN" "$T/aapt" "$T/classes" "$T/test-classes"

res_args=()
packages=()
for scope in main test; do
  dest="$T/classes"; [ "$scope" = test ] && dest="$T/test-classes"
  for aar in "$AAR_DIR/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name="$(basename "$aar" .aar)"
    x="$AAR_DIR/x/$name"
    unzip -q -o "$aar" -d "$x"
    # classes (keep META-INF/*.kotlin_module: kotlinc needs them to see top-level functions)
    [ -f "$x/classes.jar" ] && unzip -q -o "$x/classes.jar" -d "$dest"
    for lib in "$x"/libs/*.jar; do [ -e "$lib" ] && unzip -q -o "$lib" -d "$dest"; done
    [ "$scope" = main ] || continue
    # resources
    if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
      cp -r "$x/res" "$RES_DIR/$name"
      # aapt v1 (Android 10) does not understand aapt2's <id name=".."/> shorthand, nor a format= on
      # an android: attr inside a declare-styleable (constraintlayout 2.1.4).
      find "$RES_DIR/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      res_args+=(-S "$RES_DIR/$name")
    fi
    # every library whose R.txt is non-empty gets its own R class (its code reads <pkg>.R at runtime)
    if [ -s "$x/R.txt" ]; then
      pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)"
      [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && packages+=("$pkg")
    fi
  done
done

# androidx.core >= 1.7 declares <attr name="android:lStar"/> (API 31) in a styleable; the Android 10
# framework-res.apk lacks it. A second, tiny "android" package (built with -x, id pinned by <public>)
# supplies just that attribute with its real id (android.R.attr.lStar = 0x01010647), so aapt emits a
# correct R.styleable.ColorStateListItem_android_lStar. aapt warns about the typeSpec size; harmless.
# Limitation: this covers *declaring* android:lStar in a styleable; an android:lStar="..." attribute
# *used* in an XML resource is silently dropped by aapt ("Package not found for resource #01010647").
STUB="$T/aapt/framework-stub"
mkdir -p "$STUB/res/values"
cat > "$STUB/AndroidManifest.xml" <<'EOF'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
EOF
cat > "$STUB/res/values/attrs.xml" <<'EOF'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
"$AAPT" package -f -x -M "$STUB/AndroidManifest.xml" -S "$STUB/res" -F "$STUB.apk"

extra=""
if [ ${#packages[@]} -gt 0 ]; then
  extra="$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)"
fi

app_res=()
[ -d "$BASE/src/main/res" ] && app_res=(-S "$BASE/src/main/res")
assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${app_res[@]}" "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK_RES" -I "$STUB.apk" \
  ${extra:+--extra-packages "$extra"} \
  -J "$GEN" -F "$APK" 2> >(grep -v -e 'beyond type entryCount' -e 'entry count inconsistent' >&2)
{ set +x; } 2>/dev/null

# Robolectric binary-resources configuration (what AGP writes for includeAndroidResources=true)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
EOF
echo "android-prep: $(find "$GEN" -name R.java | wc -l) R.java files, apk $(stat -c %s "$APK") bytes"
