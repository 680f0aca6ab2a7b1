#!/usr/bin/env bash
# Android build step for Maven (run by maven-antrun-plugin in the initialize phase).
#  1. Unpacks every AAR that maven-dependency-plugin copied to target/aars/{main,test}
#     (direct and transitive; Maven itself cannot unpack or class-path an .aar).
#  2. Puts each AAR's classes.jar (and libs/*.jar) contents into target/classes (main AARs)
#     or target/test-classes (test-only AARs such as androidx.test:monitor), which are on
#     kotlinc's, javac's and surefire's class paths.
#  3. Runs Debian's aapt over the app's res/ plus every AAR's res/: writes R.java for the
#     manifest package and (--extra-packages) for every library package with a non-empty
#     R.txt, and the binary resource apk Robolectric loads (test_config.properties).
# Usage: android-prep.sh <project basedir> <build directory>
set -euo pipefail
BASEDIR=${1:?project basedir}
TARGET=${2:?build directory}
FRAMEWORK_RES=${AAPT_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
AARS="$TARGET/aars"
AAR_DIR="$TARGET/aar"
GEN="$TARGET/generated-sources/r"
OUT="$TARGET/android"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

# extract <zip> <dest> [patterns...]: unzip if present, else the JDK's jar tool
extract() {
  local zip=$1 dest=$2; shift 2
  mkdir -p "$dest"
  if command -v unzip >/dev/null; then
    # exit code 11 = "no matching entry" for an optional pattern: not an error here
    unzip -qq -o "$zip" "$@" -d "$dest" || [ $? -eq 11 ]
  else
    (cd "$dest" && jar xf "$zip" "$@")
  fi
}

classes_into() { # classes_into <unpacked aar dir> <class output dir>
  local d=$1 out=$2 j
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    extract "$j" "$out"
  done
}

rm -rf "$AAR_DIR" "$GEN"
mkdir -p "$AAR_DIR" "$GEN" "$OUT" "$TARGET/classes" "$TARGET/test-classes"

for scope in main test; do
  [ -d "$AARS/$scope" ] || continue
  for aar in "$AARS/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    d="$AAR_DIR/$scope/$(basename "$aar" .aar)"
    extract "$(cd "$(dirname "$aar")" && pwd)/$(basename "$aar")" "$d"
    if [ "$scope" = main ]; then classes_into "$d" "$TARGET/classes"; else classes_into "$d" "$TARGET/test-classes"; fi
  done
done

# App res first: with several -S the leftmost wins, so the app overrides the libraries.
res_args=(-S "$BASEDIR/src/main/res")
pkgs=()
for d in "$AAR_DIR"/main/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
# com.obsadex.R: four files name it fully qualified
pkgs+=(com.obsadex)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  "${res_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" \
  -F "$OUT/resources.ap_" \
  --extra-packages "$extra" \
  --output-text-symbols "$OUT"
