#!/usr/bin/env bash
# Links the app's resources with the unpacked AARs' resources (Debian's aapt1), writes R for the app
# and every library package, puts each AAR's classes on the class path (target/classes) and writes
# the config that Robolectric's binary resource mode reads.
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
  if [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ]; then
    cp -r "$aar"res "$res/$name"
    # Three forms that aapt1 rejects, rewritten in the unpacked copy.
    find "$res/$name" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g' {} +
    find "$res/$name" -name '*.xml' -path '*layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    resargs+=(-S "$res/$name")
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${resargs[@]}" \
  -I "$framework" --extra-packages "$packages" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.gallavik.osm
PROPS
