#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied to target/aar/main and target/aar/test.
# Unpacks each AAR, puts its classes where javac and the tests see them, and has Debian's aapt make
# R (for the app and for each AAR's own package) and the resource apk, assets included, that
# Robolectric reads through test_config.properties.
set -eu
cd "$(dirname "$0")"
t=$PWD/target
res=(-S src/main/res)
pkgs=()
for scope in main test; do
  classes=$t/classes
  [ $scope = test ] && classes=$t/test-classes
  mkdir -p "$classes"
  for aar in "$t"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}
    rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$aar")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] && (cd "$classes" && jar xf "$j")
    done
    [ $scope = main ] || continue
    [ -d "$d/res" ] && res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  done
done
mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/app.apk"
