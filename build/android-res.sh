#!/usr/bin/env bash
# Compiles the app's resources and the unpacked AARs' resources and links them with the AARs' assets
# (Debian's aapt2), writes R for the app and every library package, puts each AAR's classes on the class
# path (target/classes) and writes the config that Robolectric's binary resource mode reads. Library ids
# (attrs, layouts, colours) that the code writes as numbers keep their values through build/stable-ids.txt; other pinned ids stand
# in res/values/public_*.xml.
set -euo pipefail
target=$1
framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)
classes=$target/classes
res=$target/aar-res
mkdir -p "$classes/com/android/tools" "$target/generated-sources/r" "$res"
rm -rf "${res:?}"/*
packages=app
resargs=()
assetargs=()
for file in "$target"/aar/*.aar; do
  name=$(basename "$file" .aar)
  aar=$target/aar/$name/
  sum=$(md5sum < "$file")
  if [ "$(cat "$target/aar/$name.sum" 2>/dev/null)" != "$sum" ]; then
    rm -rf "$aar"
    unzip -qo "$file" -d "$aar"
    echo "$sum" > "$target/aar/$name.sum"
  fi
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
  if [ -f "$aar"AndroidManifest.xml ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -1)
    [ -n "$pkg" ] && packages=$packages:$pkg
  fi
  [ -d "$aar"assets ] && assetargs+=(-A "$aar"assets)
  if [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ]; then
    aapt2 compile --dir "$aar"res -o "$res/$name.zip"
    resargs+=(-R "$res/$name.zip")
  fi
done
aapt2 compile --dir "$root/src/main/res" -o "$res/app.zip"
aapt2 link --auto-add-overlay --no-version-vectors --manifest "$root/src/main/AndroidManifest.xml" \
  "${resargs[@]}" "${assetargs[@]}" -R "$res/app.zip" --stable-ids "$root/build/stable-ids.txt" \
  -I "$framework" --extra-packages "$packages" \
  --java "$target/generated-sources/r" -o "$target/resources.ap_"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.gallavik.osm
PROPS
