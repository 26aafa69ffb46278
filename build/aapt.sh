#!/usr/bin/env bash
# Makes R classes and the resources apk with Debian's aapt (run by Maven in generate-sources).
# Input: the AARs that maven-dependency-plugin copied to target/aars/{main,all}.
# Output: AAR classes in target/classes (test-only ones in target/test-classes), R sources in
# target/generated-sources/r, target/resources.ap_ and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r" && mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
res_args=() pkgs=()
for aar in "$T"/aars/all/*.aar; do
  name=$(basename "$aar" .aar) d="$T/aar/$name" out="$T/classes"
  [ -e "$T/aars/main/$name.aar" ] || out="$T/test-classes"
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$out"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 knows neither <id name=".."/> nor formats re-declared on android: attributes.
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
    # Nor ids that a layout names before it declares them.
    find "$d/res" -path '*layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$d/res")
    [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# Framework attributes newer than framework-res (API 29) get a second "android" package at their
# real ids, taken from android-all's android.R$attr.
ALL=$(find ~/.m2/repository/org/robolectric/android-all -name 'android-all-*.jar' | head -1)
known=$(aapt dump resources "$FW" | sed -n 's/.*android:\^\?attr[a-z-]*\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u)
mkdir -p "$T/fw2/res/values"
{ echo '<resources>'
  javap -cp "$ALL" -constants 'android.R$attr' | sed -n 's/.* int \([A-Za-z0-9_]*\) = \([0-9]*\);/\1 \2/p' |
  while read -r n v; do grep -qx "$n" <<<"$known" || printf '<attr name="%s"/><public type="attr" name="%s" id="0x%08x"/>\n' "$n" "$n" "$v"; done
  echo '</resources>'; } > "$T/fw2/res/values/attrs.xml"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$T/fw2/AndroidManifest.xml"
aapt package -f -x -M "$T/fw2/AndroidManifest.xml" -S "$T/fw2/res" -I "$FW" -F "$T/fw2.apk"
# Robolectric reads activities from the manifest inside the resources apk: add the test AARs' ones.
mkdir -p "$T/manifest"
sed 's#</application>#<activity android:name="androidx.activity.ComponentActivity" android:exported="true"/><activity android:name="androidx.test.core.app.InstrumentationActivityInvoker$BootstrapActivity" android:exported="true"/><activity android:name="androidx.test.core.app.InstrumentationActivityInvoker$EmptyActivity" android:exported="true"/><activity android:name="androidx.test.core.app.InstrumentationActivityInvoker$EmptyFloatingActivity" android:exported="true"/></application>#' \
  src/main/AndroidManifest.xml > "$T/manifest/AndroidManifest.xml"
extra=$(IFS=:; echo "com.prirador.chillax${pkgs[*]:+:${pkgs[*]}}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$T/manifest/AndroidManifest.xml" -I "$FW" -I "$T/fw2.apk" \
  -S src/main/res "${res_args[@]}" -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_" 2> >(grep -v "^ResourceType W" >&2)
# The checked-in R classes stay the sources of their packages.
rm -rf "$T/generated-sources/r/com/lanrania/lib_ad" "$T/generated-sources/r/com/lanrania/module_ad_switch_manager" "$T/generated-sources/r/com/lanrania/module_custom"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$T/manifest/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.lanrania.moduledev
PROPS
