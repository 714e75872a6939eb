#!/bin/sh
set -e
[ -d node_modules ] || npm ci
[ -d lib ] || java -jar /usr/share/java/ivy.jar -ivy ivy.xml -types jar aar bundle -retrieve 'lib/[artifact]-[revision].[ext]'
C=node_modules/@capacitor/android/capacitor/src/main
rm -rf build; mkdir build
CP=$(ls lib/*.jar | tr '\n' :) P=com.getcapacitor.android
for a in lib/*.aar; do
  d=build/$(basename $a .aar) && unzip -q $a -d $d && mkdir -p $d/res
  CP=$CP$d/classes.jar: P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
  aapt2 compile --dir $d/res -o $d.zip && R="$R -R $d.zip"
done
aapt2 compile --dir $C/res -o build/cap.zip
aapt2 compile --dir src/main/res -o build/res.zip
awk '/class/{t=$5} /int/{n=$4; if(t=="style") gsub("_",".",n); print "com.zalromex.financesmartia:" t "/" n " = " substr($6,1,10)}' src/main/java/com/zalromex/financesmartia/R.java > build/ids.txt
aapt2 link -o build/app.apk -I lib/android-all-*.jar --manifest src/main/AndroidManifest.xml --min-sdk-version 22 --target-sdk-version 34 \
  -A src/main/assets -A $C/assets --auto-add-overlay $R -R build/cap.zip -R build/res.zip --stable-ids build/ids.txt --java build/gen --extra-packages $P
rm build/gen/com/zalromex/financesmartia/R.java
javac -d build/classes -cp $CP $(find src/main/java src/test/java $C/java build/gen -name '*.java')
java -cp build/classes:src/test/resources:$CP org.junit.runner.JUnitCore com.zalromex.financesmartia.MainActivityTest
