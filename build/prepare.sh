#!/usr/bin/env bash
# Unpacks the AARs that copy-dependencies left in target/aars (classes into target/classes),
# runs aapt for the app and every AAR with resources (R sources and target/resources.ap_),
# and makes the stub server's certificate and the trust store the tests use.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/aar-x $T/generated-sources/r
stamp=$T/prepare.stamp
if [ ! -f $stamp ] || [ -n "$(find src/main/res src/main/assets src/main/AndroidManifest.xml $T/aars -newer $stamp 2>/dev/null | head -1)" ]; then
  res=() pkgs=()
  for aar in $T/aars/*.aar; do
    d=$T/aar-x/$(basename "$aar" .aar)
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
    if [ -s "$d/R.txt" ] && [ -d "$d/res" ]; then
      res+=(-S "$d/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
  rm -rf $T/generated-sources/r/*
  extra=$(IFS=:; echo "${pkgs[*]}")
  aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $T/generated-sources/r -F $T/resources.ap_
  touch $stamp
fi
if [ ! -f $T/trust.p12 ]; then
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=backend.example" \
    -ext "SAN=dns:backend.example,dns:api.example,dns:webpages.example" \
    -keystore $T/server.p12 -storetype PKCS12 -storepass changeit -keypass changeit
  keytool -exportcert -alias stub -keystore $T/server.p12 -storetype PKCS12 -storepass changeit -rfc -file $T/stub.crt
  keytool -importcert -noprompt -alias stub -file $T/stub.crt -keystore $T/trust.p12 -storetype PKCS12 -storepass changeit
fi
