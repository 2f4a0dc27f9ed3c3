#!/bin/bash
# Links the app's resources with those of every unpacked AAR, writes R classes, BuildConfig and
# the resource package, and lays the AARs' classes into target/classes.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/generated-sources/r/com/solnorex/breastapp $T/classes src/main/assets  # git keeps no empty folder
for a in $T/aars/*.aar; do
  d=${a%.aar}
  [ -d "$d" ] && continue
  unzip -qo "$a" -d "$d"
  # aapt 1 knows neither <id> in values nor a format on an android: attribute.
  [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
    -e 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
  # nor a layout that names an id before the line that makes it.
  [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*/layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
done
S=(-S src/main/res); P=()
# The assets of the app and of every AAR (the phone-number metadata among them), merged.
rm -rf $T/assets && mkdir -p $T/assets && cp -r src/main/assets/. $T/assets/
for d in $T/aars/*/; do
  [ -d "$d/res" ] && S+=(-S "$d/res")
  [ -d "$d/assets" ] && cp -rn "$d/assets/." $T/assets/
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && P+=("$p")
  [ -f "$d/classes.jar" ] && (cd $T/classes && unzip -qo "../../$d/classes.jar")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${S[@]}" \
  -A $T/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${P[*]}")" -J $T/generated-sources/r -F $T/resources.ap_
# Not a constant, so that the code reads it at run time and a test can run with a key.
cat > $T/generated-sources/r/com/solnorex/breastapp/BuildConfig.java <<JAVA
package com.solnorex.breastapp;

public final class BuildConfig {
    public static String TMDB_API_KEY = "${1//\"/\\\"}";
}
JAVA
