#!/usr/bin/env bash
# Android part of the Maven build, run by exec-maven-plugin in generate-sources after
# maven-dependency-plugin copied the AARs to target/aar/main and target/aar/test.
#  1. unpack each AAR; its classes.jar (and libs/*.jar) go into target/classes (test AARs into
#     target/test-classes), because Maven puts no AAR on a class path;
#  2. link src/main/res and every AAR's res/ with Debian's aapt against framework-res.apk
#     (Android 10, API 29) into target/resources.ap_ and the app's R.java;
#  3. give every AAR package (and $EXTRA) an R class that reuses the app's R;
#  4. write target/test-classes/com/android/tools/test_config.properties so that Robolectric
#     loads the manifest and target/resources.ap_.
# Usage: android-res.sh BASEDIR TARGET [EXTRA_PACKAGES] [RES_SKIP]  (lists ':'-separated)
set -euo pipefail

BASEDIR=${1:?project basedir}
TARGET=${2:?build directory}
# Java packages that get an R class besides the AAR packages.
EXTRA=${3:-}
# AARs (name prefixes) whose classes are used but whose res/ is left out.
RES_SKIP=${4:-}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
RES="$BASEDIR/src/main/res"
R_DIR="$TARGET/generated-sources/r"
APK="$TARGET/resources.ap_"

if ! command -v "$AAPT" >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-res.sh: needs Debian's aapt and $FRAMEWORK_RES (apt-get install -y aapt android-framework-res)" >&2
  exit 1
fi

manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }

# aapt (v1) rejects some forms that AGP's aapt2 accepts; rewrite them in the unpacked res:
#  <id name="x"/>                         -> <item type="id" name="x"/>    (lifecycle, savedstate)
#  <attr format="f" name="android:x"/>     -> <attr name="android:x"/>      (constraintlayout)
#  "@id/x" used before the @+id/x that declares it -> "@+id/x"             (material layouts)
aapt1_compat() {
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:([^"]*)"#<attr name="android:\1"#g'
  find "$1/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

# 1. unpack the AARs (again only when the .aar is newer than its unpacked copy)
unpack() { # $1 = folder of .aar files, $2 = class output folder; prints the unpacked folders
  local aar name dir jar
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$TARGET/aar/exploded/$name"
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ] || [ ! -f "$2/.aar-$name" ]; then
      rm -rf "$dir" && mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        # META-INF of AAR jars holds only version and kotlin_module files; exit code 11 means
        # the jar had no META-INF to leave out.
        unzip -q -o "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
      done
      aapt1_compat "$dir"
      touch "$dir/.done" "$2/.aar-$name"
    fi
    echo "$dir"
  done
}
mapfile -t MAIN_AARS < <(unpack "$TARGET/aar/main" "$TARGET/classes" | sort)
unpack "$TARGET/aar/test" "$TARGET/test-classes" >/dev/null

# 2. aapt: the app's res first (the leftmost -S wins), then the AARs by name (so androidx.*
#    comes before com.*).
RES_ARGS=(-S "$RES")
APP_PACKAGE=$(manifest_package "$MANIFEST")
PACKAGES=()
for dir in "${MAIN_AARS[@]}"; do
  skip=
  for prefix in ${RES_SKIP//:/ }; do
    case "$(basename "$dir")" in "$prefix"*) skip=1 ;; esac
  done
  [ -z "$skip" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && RES_ARGS+=(-S "$dir/res")
  # classes of an AAR with an empty R.txt use no R
  if [ -s "$dir/R.txt" ]; then
    pkg=$(manifest_package "$dir/AndroidManifest.xml")
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && PACKAGES+=("$pkg")
  fi
done
[ -n "$EXTRA" ] && PACKAGES+=(${EXTRA//:/ })
mapfile -t PACKAGES < <(printf '%s\n' "${PACKAGES[@]}" | sort -u)
ASSET_ARGS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSET_ARGS=(-A "$BASEDIR/src/main/assets")

APP_R="$R_DIR/${APP_PACKAGE//.//}/R.java"
if [ -f "$APK" ] && [ -f "$APP_R" ] && [ -z "$(find "$RES" "$MANIFEST" "$TARGET/aar" "$BASEDIR/pom.xml" "$0" \
    -newer "$APK" -print -quit)" ]; then
  echo "android-res.sh: resources up to date"
else
  rm -rf "$R_DIR" && mkdir -p "$R_DIR"
  "$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" -I "$FRAMEWORK_RES" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
    -J "$R_DIR" -F "$APK.tmp"
  mv "$APK.tmp" "$APK"

  # 3. R of the other packages: subclasses of the app R's inner classes. The JVM resolves
  #    androidx.appcompat.R$attr.colorAccent through the superclass (JVMS 5.4.3.2) and javac
  #    does too, so one table is compiled instead of one per package (aapt --extra-packages
  #    would write the whole 2 MB table again for each of ~40 packages).
  sed -i 's/^    public static final class \([a-z_]*\) {/    public static class \1 {/' "$APP_R"
  mapfile -t R_TYPES < <(sed -n 's/^    public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
  for pkg in "${PACKAGES[@]}"; do
    mkdir -p "$R_DIR/${pkg//.//}"
    {
      echo "/* Generated by build/android-res.sh: $APP_PACKAGE.R seen from $pkg. */"
      echo "package $pkg;"
      echo "public final class R {"
      echo "    private R() {}"
      for t in "${R_TYPES[@]}"; do
        echo "    public static final class $t extends $APP_PACKAGE.R.$t { private $t() {} }"
      done
      echo "}"
    } > "$R_DIR/${pkg//.//}/R.java"
  done
  echo "android-res.sh: linked $(( ${#RES_ARGS[@]} / 2 )) res folders; R for $APP_PACKAGE and ${#PACKAGES[@]} more packages"
fi

# 4. Robolectric's build-system API (RobolectricTestRunner reads it from the test class path)
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
EOF
