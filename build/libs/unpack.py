#!/usr/bin/env python3
"""Unpacks each AAR of target/aar-files into target/aar/<artifact>/, and the classes of its
classes.jar and libs/*.jar into target/classes (the first copy of a class wins)."""
import io
import os
import shutil
import sys
import zipfile

target = sys.argv[1]
classes = os.path.join(target, 'classes')
stamp = os.path.join(target, 'aar.unpacked')
files = os.path.join(target, 'aar-files')
if os.path.exists(stamp) and all(os.path.getmtime(os.path.join(files, n)) <= os.path.getmtime(stamp) for n in os.listdir(files)):
    sys.exit(0)  # unpacked already, from the same AARs
shutil.rmtree(classes, ignore_errors=True)  # no class of an earlier version stays behind
for name in sorted(os.listdir(files)):
    if not name.endswith('.aar'):
        continue
    dest = os.path.join(target, 'aar', name[:-4])
    with zipfile.ZipFile(os.path.join(target, 'aar-files', name)) as aar:
        aar.extractall(dest)
        jars = [n for n in aar.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        for jar in jars:
            with zipfile.ZipFile(io.BytesIO(aar.read(jar))) as z:
                for entry in z.infolist():
                    if entry.is_dir() or entry.filename == 'META-INF/MANIFEST.MF':
                        continue
                    out = os.path.join(classes, entry.filename)
                    if not os.path.exists(out):
                        z.extract(entry, classes)
open(stamp, 'w').close()
