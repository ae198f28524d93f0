#!/usr/bin/env bash
# Unpacks the aar libraries and builds the Android resources with Debian's aapt.
# Usage: android-build.sh <build dir> <framework-res.apk>
#   - each aar's classes go to <build dir>/classes (test aars: <build dir>/test-classes),
#     its res/ folder and manifest package go to aapt;
#   - aapt writes R for the app and every aar package to <build dir>/generated-sources/r
#     and the resource apk <build dir>/resources.ap_;
#   - Robolectric finds both through com/android/tools/test_config.properties.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=$1
framework=$2

unpack() { # <aar folder> <classes folder>
  local dir=$1 classes=$2 aar name
  mkdir -p "$classes"
  for aar in "$dir"/*.aar; do
    name=$(basename "$aar" .aar)
    rm -rf "$out/aar/unpacked/$name"
    mkdir -p "$out/aar/unpacked/$name"
    unzip -qo "$aar" -d "$out/aar/unpacked/$name"
    if [ -f "$out/aar/unpacked/$name/classes.jar" ]; then
      unzip -qo "$out/aar/unpacked/$name/classes.jar" -d "$classes"
    fi
  done
}
unpack "$out/aar/main" "$out/classes"
unpack "$out/aar/test" "$out/test-classes"

res_args=()
packages=()
for name in $(ls "$out/aar/main" | sed 's/\.aar$//'); do
  dir=$out/aar/unpacked/$name
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  packages+=("$pkg")
done

mkdir -p "$out/generated-sources/r"
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -I "$framework" \
  -J "$out/generated-sources/r" \
  -F "$out/resources.ap_"

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.aldavex.magiccastle
EOF
